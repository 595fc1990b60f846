/*
 * Keeps a mutable map from renderer index to the media period id last set for it, and reads return
 * that entry or null.
 */
package com.bitmovin.player.core.analytics

import com.google.android.exoplayer2.analytics.v3_2
import com.google.android.exoplayer2.source.MediaSource

internal class ReadingPeriodMap : v3_2 {
    private val periodIdsByRenderer = hashMapOf<Int, MediaSource.MediaPeriodId?>()

    override fun getReadingPeriodIdForRenderer(rendererIndex: Int) =
        periodIdsByRenderer[rendererIndex]

    override fun updateReadingPeriodIdForRenderer(rendererIndex: Int, periodId: MediaSource.MediaPeriodId?) {
        // Overwrites any earlier id for the index; a null id makes later reads return null.
        periodIdsByRenderer[rendererIndex] = periodId
    }
}
