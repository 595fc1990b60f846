/*
 * Builds the track selection parameters for one media period from a source's stored state. It adds
 * the user's audio track and quality, video quality and subtitle choice to the parameters it is
 * given. All three go through TrackSelectionHelper into one builder copied from baseParameters, so
 * any type the helper leaves alone keeps its base value.
 */
package com.bitmovin.player.core.track

import com.bitmovin.player.core.provider.DispatchingStore
import com.bitmovin.player.core.provider.SourceState
import com.bitmovin.player.core.cast2.SourceProvider
import com.google.android.exoplayer2.source.MediaPeriodId
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

internal class PreferredTrackParametersApplier(
    private val store: DispatchingStore,
    private val sourceProvider: SourceProvider
) : TrackParametersProvider {
    override fun applyParameters(
        baseParameters: DefaultTrackSelector.Parameters,
        sourceId: String,
        mediaPeriodId: MediaPeriodId,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo
    ): DefaultTrackSelector.Parameters {
        // If either lookup fails, baseParameters is returned untouched, so an unknown or removed
        // sourceId adds no overrides.
        val sourceState = store.get<SourceState>(sourceId) ?: return baseParameters
        val source = sourceProvider.getSource(sourceId) ?: return baseParameters

        val parametersBuilder = baseParameters.buildUpon()
        // This is null unless mediaPeriodId is the source's current period, and it is only used as
        // the fallback audio track.
        val track = TrackSelectionHelper.resolveAudioTrack(mediaPeriodId, sourceState)
        TrackSelectionHelper.applyAudioSelection(
            parametersBuilder,
            mappedTrackInfo,
            source.trackGroupResolver,
            sourceState.audioTrack.value,
            sourceState.audioQuality.value,
            track
        )
        TrackSelectionHelper.applyVideoQuality(
            parametersBuilder,
            mappedTrackInfo,
            sourceState.videoQuality.value
        )
        TrackSelectionHelper.applySubtitleSelection(
            parametersBuilder,
            mappedTrackInfo,
            sourceState.subtitleTrack.value
        )
        return parametersBuilder.build()
    }
}
