/*
 * Finds the renderer support level of one track by scanning the renderers in order and taking the
 * first renderer of the group's type whose track groups contain that group.
 */
package com.bitmovin.player.core.providers

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo

internal fun MappedTrackInfo.selectedTrackIndex(trackGroup: TrackGroup, trackIndex: Int): TrackIndex {
    for (i in 0..<rendererCount) {
        if (getRendererType(i) == trackGroup.type) {
            val index = getTrackGroups(i).indexOf(trackGroup)
            if (index != C.INDEX_UNSET) {
                val trackSupport = getTrackSupport(i, index, trackIndex)
                return TrackIndex(trackSupport)
            }
        }
    }

    // Level 0 is returned when no renderer of the matching type holds the group.
    return TrackIndex(0)
}
