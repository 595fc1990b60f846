/*
 * A single-method callback that receives a combined period id together with that period's new
 * track groups and the timeline they belong to.
 */
package com.bitmovin.player.core.providers

import com.bitmovin.player.core.loading.CombinedPeriodId
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroupArray

internal fun interface TrackGroupsListener {
    fun onTracksChanged(periodId: CombinedPeriodId, trackGroups: TrackGroupArray, timeline: Timeline)
}
