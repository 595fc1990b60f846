package com.bitmovin.player.core.providers

import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo

/**
 * Filter for mapped track selection.
 */
internal fun interface TrackSelectionFilter {
    /**
     * Checks if the given track is supported by filtering criteria.
     */
    fun matches(mappedTrackInfo: MappedTrackInfo, trackGroup: TrackGroup, trackIndex: Int): Boolean
}
