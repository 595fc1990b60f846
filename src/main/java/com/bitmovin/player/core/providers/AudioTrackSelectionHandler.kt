/*
 * Turns the renderers' latest track selections into an audio track and quality change in the
 * source store. The audio selection's track group is resolved to a track id, which picks the track
 * among the qualities the store holds for the period. The selected format id then picks the
 * quality. The result is dispatched together with whether it differs from the currently selected
 * quality.
 */
package com.bitmovin.player.core.providers

import com.bitmovin.player.core.audio.TrackGroupResolver
import com.bitmovin.player.core.loading.CombinedPeriodId
import com.bitmovin.player.core.provider.SourceAction
import com.bitmovin.player.core.provider.SourceStore
import com.google.android.exoplayer2.trackselection.ExoTrackSelection

internal class AudioTrackSelectionHandler(
    private val sourceId: String,
    private val store: SourceStore,
    private val audioTrackIdStorage: TrackGroupResolver,
) : TrackSelectionCallback {
    override fun onTrackSelections(
        exoTrackSelections: Array<ExoTrackSelection?>,
        periodId: CombinedPeriodId,
    ) {
        val audioTrackSelection = exoTrackSelections
            .firstOrNull { selection -> selection?.isAudioSelection() ?: false }
            ?: return
        // No qualities known for this period yet means nothing is dispatched.
        val audioQualities = store.states.audioQualities.value[periodId] ?: return

        val trackId = audioTrackIdStorage.getTrackIdForGroup(audioTrackSelection.trackGroup)

        val audioTrack = audioQualities.keys.firstOrNull { it.id == trackId }
        val audioQuality = audioTrack?.let { audioQualities[it] }
            ?.firstOrNull { it.id == audioTrackSelection.selectedFormat.id }

        // The action is still dispatched when the track or quality is unmatched, then carrying
        // null.
        val audioQualityChanged = store.states.selectedAudioQuality.value != audioQuality

        store.dispatch(
            SourceAction.AudioTrackQualityChanged(
                sourceId,
                periodId,
                audioTrack,
                audioQuality,
                audioQualityChanged,
            ),
        )
    }
}
