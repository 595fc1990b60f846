/*
 * Wraps a MediaSource so its periods come from a PeriodManager, which caches one deferred period
 * per uid. prepareSource installs an intermediate caller that passes each timeline first to the
 * PeriodManager, then to the PlaybackSourceListener, then to the original caller. The remaining
 * calls go straight to the wrapped source.
 */
package com.bitmovin.player.core.loading

import android.os.Handler
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.IOException

internal class PeriodAwareMediaSource(
    private val mediaSource: MediaSource,
    private val periodManager: PeriodManager,
    private val mediaSourceListener: PlaybackSourceListener
) : MediaSource {

    /**
     * Set in prepareSource; calling releaseSource before prepareSource throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var internalCaller: MediaSource.MediaSourceCaller

    override fun getMediaItem(): MediaItem = mediaSource.mediaItem

    override fun prepareSource(caller: MediaSource.MediaSourceCaller, mediaTransferListener: TransferListener?, playerId: PlayerId) {
        internalCaller = MediaSource.MediaSourceCaller { _, timeline ->
            periodManager.updateTimeline(timeline)
            mediaSourceListener.onTimelineChanged2(this, timeline)
            // Reports this wrapper, not the inner source, as the timeline's source.
            caller.onSourceInfoRefreshed(this, timeline)
        }
        mediaSource.prepareSource(internalCaller, mediaTransferListener, playerId)
        // The listener learns of the source only after the inner source's prepareSource has
        // returned.
        mediaSourceListener.onMediaSourceAdded(this)
    }

    @Throws(IOException::class)
    override fun maybeThrowSourceInfoRefreshError() {
        mediaSource.maybeThrowSourceInfoRefreshError()
    }

    override fun createPeriod(
        id: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long
    ): DeferredMediaPeriod {
        // Creating and then fetching by the same id returns the cached period, which may already
        // exist if the first period was prepared early.
        periodManager.createPeriod(id, allocator, startPositionUs)
        return periodManager.getPeriod(id)
    }

    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        periodManager.releasePeriod(mediaPeriod)
    }

    override fun releaseSource(caller: MediaSource.MediaSourceCaller) {
        // Releases with internalCaller because that is the caller the inner source was prepared
        // with; the passed caller is unused.
        mediaSource.releaseSource(internalCaller)
        mediaSourceListener.onMediaSourceRemoved(this)
    }

    override fun enable(caller: MediaSource.MediaSourceCaller) {
        mediaSource.enable(caller)
    }

    override fun disable(caller: MediaSource.MediaSourceCaller) {
        mediaSource.disable(caller)
    }

    override fun addEventListener(handler: Handler, eventListener: MediaSourceEventListener) {
        mediaSource.addEventListener(handler, eventListener)
    }

    override fun removeEventListener(eventListener: MediaSourceEventListener) {
        mediaSource.removeEventListener(eventListener)
    }

    override fun addDrmEventListener(handler: Handler, drmEventListener: DrmSessionEventListener) {
        mediaSource.addDrmEventListener(handler, drmEventListener)
    }

    override fun removeDrmEventListener(drmEventListener: DrmSessionEventListener) {
        mediaSource.removeDrmEventListener(drmEventListener)
    }
}
