/*
 * Hands the media track groups of a Tracks snapshot to a TrackGroupsListener as a TrackGroupArray,
 * together with the period id and timeline.
 */
package com.bitmovin.player.core.providers

import com.bitmovin.player.core.loading.CombinedPeriodId
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroupArray

internal fun forwardTracks(
    listener: TrackGroupsListener,
    combinedPeriodId: CombinedPeriodId,
    tracksInfo: Tracks,
    timeline: Timeline,
) {
    dispatchTrackGroups(listener, combinedPeriodId, tracksInfo, timeline)
}

private fun dispatchTrackGroups(
    listener: TrackGroupsListener,
    combinedPeriodId: CombinedPeriodId,
    tracksInfo: Tracks,
    timeline: Timeline,
) {
    // Each Tracks.Group is unwrapped to its underlying TrackGroup, keeping the snapshot's order.
    val groups = tracksInfo.groups
        .map { it.mediaTrackGroup }
        .toTypedArray()

    listener.onTracksChanged(
        combinedPeriodId,
        TrackGroupArray(*groups.copyOf()),
        timeline,
    )
}
