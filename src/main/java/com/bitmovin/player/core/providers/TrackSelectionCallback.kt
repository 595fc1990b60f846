package com.bitmovin.player.core.providers

import com.bitmovin.player.core.loading.CombinedPeriodId
import com.google.android.exoplayer2.trackselection.ExoTrackSelection

/**
 * An interface that can be used to receive results of [MappingTrackSelector.selectTracks].
 */
internal fun interface TrackSelectionCallback {
    /**
     * Called each time the [TrackSelector] change the [com.google.android.exoplayer2.trackselection.ExoTrackSelection] returned by the
     * [MappingTrackSelector.selectTracks]
     *
     * @param exoTrackSelections The current trackSelections for the Renderers.
     */
    fun onTrackSelections(
        exoTrackSelections: Array<ExoTrackSelection?>,
        periodId: CombinedPeriodId,
    )
}
