package com.bitmovin.player.core.track

import com.google.android.exoplayer2.source.MediaPeriodId
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

/**
 * Derives the track selection parameters to use for a media period of a source.
 */
internal interface TrackParametersProvider {
    /**
     * Returns the parameters to use for one media period of the given source, derived from
     * baseParameters and the tracks mapped for that period.
     */
    fun applyParameters(
        baseParameters: DefaultTrackSelector.Parameters,
        sourceId: String,
        mediaPeriodId: MediaPeriodId,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo
    ): DefaultTrackSelector.Parameters
}
