package com.bitmovin.player.core.analytics

import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.v1_2
import com.google.android.exoplayer2.analytics.v3_2
import i8.e_2

/**
 * Reading period lookups are delegated to the wrapped tracker, while the base class supplies
 * mediaPeriodQueueTracker.
 */
internal class ReadingPeriodTrackerWrapper(
    private val readingPeriodTracker: v3_2,
) : v1_2(e_2.a), v3_2 by readingPeriodTracker {

    /**
     * Get the period index for a renderer
     * @param rendererIndex The index of the renderer to extract the period index from
     * @return The index of the period or null if the renderer is not found
     */
    fun getPeriodIndexForRenderer(rendererIndex: Int): Int? =
        getReadingPeriodIdForRenderer(rendererIndex)?.let {
            // A lookup with a null result at any step, from an unknown renderer or an unresolved
            // period, ends as null instead of an index.
            mediaPeriodQueueTracker.f(it)?.getPeriodByUid(
                it.a,
                Timeline.Period(),
            )
        }?.j
}
