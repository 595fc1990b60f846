/*
 * Keeps one DeferredMediaPeriod per period uid, created on first request and dropped on release.
 * When prepareFirstPeriodPrematurely is true, setting the timeline can prepare the first period
 * before the player asks for it. A later createPeriod for that uid reuses the cached period and
 * initializes its allocator.
 */
package com.bitmovin.player.core.loading

import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.Allocator

internal class PeriodManager(
    private val mediaSource: MediaSource,
    private val mediaSourceListener: PlaybackSourceListener,
    private val prepareFirstPeriodPrematurely: Boolean
) {

    private val mediaPeriods = mutableMapOf<Any, DeferredMediaPeriod>()

    private var timeline: Timeline? = null
        set(value) {
            val oldTimeline = field
            field = value
            // Triggers only when going from no timeline or an empty one to a non-empty one: null
            // to 3 periods prepares, 3 to 4 does not, 0 to 2 does. The field is assigned first so
            // getPeriodAt reads the new timeline.
            if ((oldTimeline == null || oldTimeline.periodCount == 0) && value != null && value.periodCount > 0) {
                maybePrepareFirstPeriod()
            }
        }

    @Synchronized
    fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long) {
        getOrCreatePeriod(id.periodUid).initializeAllocator(id, allocator, startPositionUs)
    }

    fun updateTimeline(timeline: Timeline) {
        this.timeline = timeline
    }

    fun getPeriod(mediaPeriodId: MediaSource.MediaPeriodId) = getOrCreatePeriod(mediaPeriodId.periodUid)

    @Synchronized
    fun releasePeriod(mediaPeriod: MediaPeriod) {
        val originalPeriod = getOriginalPeriod(mediaPeriod)
        mediaSource.releasePeriod(originalPeriod)
        // Periods that are not DeferredMediaPeriod are released to the source but leave the map
        // untouched.
        if (mediaPeriod is DeferredMediaPeriod) {
            mediaPeriods.remove(mediaPeriod.internalMediaPeriodId.periodUid)
        }
    }

    private fun getPeriodAt(index: Int): DeferredMediaPeriod {
        // Throws IllegalStateException when no timeline has been set.
        val timeline = timeline ?: error("Can not create a period for index, if no timeline is known")
        val periodUid = timeline.getUidOfPeriod(index)
        return getOrCreatePeriod(periodUid)
    }

    @Synchronized
    private fun getOrCreatePeriod(periodUid: Any): DeferredMediaPeriod {
        return mediaPeriods[periodUid]
            ?: createMediaPeriod(
                mediaSource,
                periodUid,
                onPrepared = { mediaSourceListener.onMediaPeriodCreated(periodUid, it) },
                onContinueLoadingRequested = { mediaSourceListener.clear() },
                onTracksSelectedCallback = { mediaSourceListener.onTracksSelected(periodUid, it) }
            ).also {
                mediaPeriods[periodUid] = it
            }
    }

    @Synchronized
    private fun maybePrepareFirstPeriod() {
        if (!prepareFirstPeriodPrematurely) {
            return
        }

        getPeriodAt(0).prepareSourcePeriod()
    }
}
