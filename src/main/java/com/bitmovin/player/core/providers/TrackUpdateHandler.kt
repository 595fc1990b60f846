/*
 * Reacts to new track groups for a period by running the track selector and publishing what it
 * finds to the source store. onTracksChanged asks the BitmovinTrackSelector for a selection over
 * the player's renderer capabilities. It then derives video qualities, audio qualities and
 * subtitle tracks from that one result, each through its own mapper. Results are dispatched as
 * SourceActions tagged with the source id, and video, audio and subtitle actions go out in that
 * order.
 */
package com.bitmovin.player.core.providers

import com.bitmovin.player.core.loading.CombinedPeriodId
import com.bitmovin.player.core.audio.AudioQualityMapper
import com.bitmovin.player.core.provider.SourceAction
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.session.VideoQualityMapper
import com.bitmovin.player.core.subtitle.SubtitleTracksFactory
import com.bitmovin.player.core.track.BitmovinTrackSelector
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectorResult

internal class TrackUpdateHandler(
    private val sourceId: String,
    private val sourceStore: SourceStore,
    private val videoQualityTranslator: VideoQualityMapper,
    private val subtitleTrackTranslator: SubtitleTracksFactory,
    private val audioTrackTranslator: AudioQualityMapper,
    private val trackSelector: BitmovinTrackSelector,
    private val exoPlayer: ExoPlayerWrapper,
) : TrackGroupsListener {

    override fun onTracksChanged(
        periodId: CombinedPeriodId,
        trackGroupArray: TrackGroupArray,
        timeline: Timeline,
    ) {
        // The MediaPeriodId is built from the playlist part of the combined period id alone.
        val trackSelectorResult = trackSelector.selectTracks(
            exoPlayer.rendererCapabilities,
            trackGroupArray,
            MediaSource.MediaPeriodId(
                /* periodUid = */ periodId.playlist.mediaPeriodId,
            ),
            /* timeline = */ timeline,
            true,
        )

        emitVideoQualities(periodId, trackSelectorResult)
        emitAudioQualities(periodId, trackSelectorResult)
        emitSubtitleTracks(periodId, trackSelectorResult.tracks.groups)
    }

    private fun emitVideoQualities(
        periodId: CombinedPeriodId,
        trackSelectorResult: TrackSelectorResult,
    ) {
        // Only the first non-null video selection is used; with none, no video qualities action is
        // dispatched for this update.
        val trackSelection = trackSelectorResult.selections
            .filterNotNull()
            .firstOrNull { selection ->
                selection.isVideoSelection()
            }
        if (trackSelection != null) {
            val trackGroup = trackSelection.trackGroup
            // This cast requires the selector's info to be a MappedTrackInfo and throws otherwise.
            val mappedTrackInfo =
                trackSelectorResult.info as MappingTrackSelector.MappedTrackInfo
            val videoQualities = videoQualityTranslator.mapVideoQualities(
                /* trackGroup = */ trackGroup,
                /* mappedTrackInfo = */ mappedTrackInfo,
            )
            sourceStore.dispatch(SourceAction.VideoQualitiesChanged(sourceId, periodId, videoQualities))
        }
    }

    private fun emitAudioQualities(
        periodId: CombinedPeriodId,
        trackSelectorResult: TrackSelectorResult,
    ) {
        // The default audio track is read from the qualities already stored for this period before
        // the new ones are dispatched, so it is null when the period has none stored yet.
        val defaultAudioTrackId = sourceStore.states.audioQualities.value[periodId]
            ?.keys
            ?.firstOrNull { it.isDefault }
            ?.id
        val trackGroups = trackSelectorResult.tracks.groups
        val mappedTrackInfo = trackSelectorResult.info as MappingTrackSelector.MappedTrackInfo
        // Unlike video, audio qualities are mapped from all track groups and dispatched even when
        // no audio selection exists.
        val audioQualities = audioTrackTranslator.mapAudioQualities(
            trackGroupInfo = trackGroups,
            mappedTrackInfo = mappedTrackInfo,
            defaultAudioTrackId = defaultAudioTrackId,
        )

        sourceStore.dispatch(SourceAction.AudioQualitiesChanged(sourceId, periodId, audioQualities))
    }

    private fun emitSubtitleTracks(
        periodId: CombinedPeriodId,
        trackGroupInfo: List<Tracks.Group>,
    ) {
        // The translator splits the groups into regular and side-loaded subtitle tracks.
        val (subtitleTracks, sideLoadedSubtitleTracks) = subtitleTrackTranslator.translate(trackGroupInfo)

        // Regular subtitle tracks are dispatched without the period id, while the side-loaded ones
        // below carry it.
        sourceStore.dispatch(
            SourceAction.SubtitleTracksChanged(
                sourceId = sourceId,
                subtitleTracks = subtitleTracks,
            ),
        )

        sourceStore.dispatch(
            SourceAction.SideLoadedSubtitleTracksChanged(
                sourceId = sourceId,
                combinedPeriodId = periodId,
                sideloadSubtitleTracks = sideLoadedSubtitleTracks,
            ),
        )
    }
}
