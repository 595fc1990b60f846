/*
 * Tracks which audio and video quality the media source is downloading and mirrors each change
 * into the source store. Media source callbacks reach onDownstreamFormatChanged, which turns the
 * period uid into a PeriodId and hands the track format to the audio or video updater by track
 * type. Each updater looks up the quality whose id equals the format id in the store's list for
 * that period. On a change, it dispatches a store action and then emits a download-quality-changed
 * event with the old and new values.
 */
package com.bitmovin.player.core.providers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.handler.EventEmitter3
import com.bitmovin.player.core.loading.PeriodId
import com.bitmovin.player.core.provider.SourceAction
import com.bitmovin.player.core.provider.SourceStore
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener

internal class DownloadQualityListener(
    private val sourceId: String,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
) : Disposable, MediaSourceEventListener {

    /**
     * Only dispose sets this flag. It is checked at the start of each format callback, so events
     * after dispose are ignored rather than unregistered.
     */
    private var disposed = false

    private fun updateAudioQuality(periodId: PeriodId?, format: Format?) {
        val currentQuality = store.state.audioQuality.value
        // The result is null when the period has no quality list or no id matches, and a null
        // still counts as a change when a quality was set before.
        val newQuality = store.state.audioQualitiesFor(periodId)?.firstOrNull {
            it.id == format?.id
        }
        if (currentQuality == newQuality) {
            // skip if there was no change
            return
        }

        // The dispatch comes before the emit, so the store already holds the new quality when the
        // event goes out.
        store.dispatch(SourceAction.AudioQualityChanged(sourceId, newQuality))
        eventEmitter.emit(SourceEvent.AudioDownloadQualityChanged(currentQuality, newQuality))
    }

    private fun updateVideoQuality(periodId: PeriodId?, format: Format?) {
        val currentQuality = store.state.videoQuality.value
        val newQuality = store.state.videoQualitiesFor(periodId)?.firstOrNull {
            it.id == format?.id
        }
        if (currentQuality == newQuality) {
            // skip if there was no change
            return
        }

        store.dispatch(SourceAction.VideoQualityChanged(sourceId, newQuality))
        eventEmitter.emit(SourceEvent.VideoDownloadQualityChanged(currentQuality, newQuality))
    }

    override fun dispose() {
        disposed = true
    }

    override fun onDownstreamFormatChanged(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        mediaLoadData: MediaLoadData,
    ) {
        if (disposed) return

        // A missing period id gives a null PeriodId, and the quality lookup is still run with that
        // null.
        val periodId = mediaPeriodId?.periodUid?.let { PeriodId.fromUid(it) }
        when (mediaLoadData.trackType) {
            C.TRACK_TYPE_AUDIO -> {
                updateAudioQuality(periodId, mediaLoadData.trackFormat)
            }
            C.TRACK_TYPE_VIDEO -> {
                updateVideoQuality(periodId, mediaLoadData.trackFormat)
            }
            else -> { /* no-op */ }
        }
    }
}
