/*
 * Turns a source's audio, video quality and subtitle choices into track selection overrides on an
 * ExoPlayer parameters builder. Each public apply method hands off to a private select method.
 * That method finds the renderer of the wanted track type in the mapped track info, then the group
 * or format matching an id. If nothing matches, the builder is left as it was for that type. Audio
 * groups are resolved through a TrackGroupResolver and matched by equality. Video qualities and
 * subtitle tracks are matched by the Format id of a single track.
 */
package com.bitmovin.player.core.track

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.core.audio.TrackGroupResolver
import com.bitmovin.player.core.loading.MediaFormatReader
import com.bitmovin.player.core.loading.PeriodId
import com.bitmovin.player.core.provider.SourceState
import com.bitmovin.player.core.provider.SourceStates
import com.bitmovin.player.core.session.PlaybackQualityProvider
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.MediaPeriodId
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

internal object TrackSelectionHelper {
    /**
     * If a user selected its preferred audio track and/or audio quality then those values will be applied.
     * Otherwise the fallback audio track is selected, together with the preferred audio quality.
     */
    fun applyAudioSelection(
        builder: TrackSelectionParameters.Builder,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        trackGroupResolver: TrackGroupResolver,
        preferredAudioTrack: AudioTrack?,
        preferredAudioQuality: AudioQuality,
        fallbackTrackToSelect: AudioTrack?
    ) {
        selectAudioTrack(
            builder,
            mappedTrackInfo,
            trackGroupResolver,
            preferredAudioTrack,
            preferredAudioQuality,
            fallbackTrackToSelect
        )
    }

    /**
     * Returns the audio track currently selected for the source, but only for the period held in
     * periodIdState; any other period gets null.
     */
    fun resolveAudioTrack(mediaPeriodId: MediaPeriodId, sourceState: SourceState): AudioTrack? {
        return findPeriodAudioTrack(mediaPeriodId, sourceState)
    }

    private fun findPeriodAudioTrack(
        mediaPeriodId: MediaPeriodId,
        sourceState: SourceState
    ): AudioTrack? {
        // The period uid is converted to a PeriodId so it can be compared with the stored period
        // state by equality.
        if (PeriodId.fromUid(mediaPeriodId.periodUid) == sourceState.periodIdState.value) {
            return SourceStates.getAudioSelection(sourceState)?.track
        }
        return null
    }

    fun applySubtitleSelection(
        builder: DefaultTrackSelector.Parameters.Builder,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        subtitleTrack: SubtitleTrack?
    ) {
        selectSubtitleTrack(
            builder,
            mappedTrackInfo,
            subtitleTrack
        )
    }

    fun applyVideoQuality(
        builder: TrackSelectionParameters.Builder,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        videoQuality: VideoQuality
    ) {
        selectVideoQuality(
            builder,
            mappedTrackInfo,
            videoQuality
        )
    }

    private fun selectAudioTrack(
        builder: TrackSelectionParameters.Builder,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        trackGroupResolver: TrackGroupResolver,
        preferredAudioTrack: AudioTrack?,
        preferredAudioQuality: AudioQuality,
        fallbackTrackToSelect: AudioTrack?
    ) {
        // The order of the precedence:
        // 1. Preferred audio track and quality
        // 2. Fallback audio track and, if specified, a quality
        if (preferredAudioTrack == null && preferredAudioQuality.id == "auto") {
            // No preferred track and automatic quality: leave the selection unchanged.
            return
        }

        // Each candidate is resolved from its AudioTrack id to a TrackGroup, then to the equal
        // group in mappedTrackInfo; a failure at either step gives null.
        val preferredTrackGroup = preferredAudioTrack
            ?.let { trackGroupResolver.getTrackGroupForId(it.id) }
            ?.let { findMatchingTrackGroup(mappedTrackInfo, it) }
        val fallbackTrackGroup = fallbackTrackToSelect
            ?.let { trackGroupResolver.getTrackGroupForId(it.id) }
            ?.let { findMatchingTrackGroup(mappedTrackInfo, it) }
        // The preferred group wins over the fallback, and if neither resolves no override is made.
        // For example, if the resolver does not know the preferred track id but finds the
        // fallback, the fallback group is used with the preferred quality.
        val selectedTrackGroup = preferredTrackGroup ?: fallbackTrackGroup ?: return

        // The quality id is applied to whichever group was chosen, even when that is the fallback
        // group.
        val qualityIndices = findQualityIndices(selectedTrackGroup, preferredAudioQuality.id)

        builder.H(TrackSelectionOverride(selectedTrackGroup, qualityIndices))
    }

    /**
     * For formats with ids a, b and c and qualityId b, this gives [1]. Both "auto" and an id not
     * found in the group give an empty list.
     */
    private fun findQualityIndices(
        trackGroup: TrackGroup,
        qualityId: String
    ): List<Int> = if (qualityId == "auto") {
        emptyList()
    } else {
        buildList {
            val formats = MediaFormatReader.getFormats(trackGroup)
            val audioQualityIndex = formats.indexOfFirst { it.id == qualityId }
            if (audioQualityIndex != -1) {
                add(audioQualityIndex)
            }
        }
    }

    private fun selectVideoQuality(
        builder: TrackSelectionParameters.Builder,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        selectedVideoQuality: VideoQuality
    ) {
        // This is an equality check against AUTO_QUALITY, so automatic video quality adds no
        // override.
        if (selectedVideoQuality == PlaybackQualityProvider.AUTO_QUALITY) {
            return
        }
        findTrackGroupForQuality(
            mappedTrackInfo,
            selectedVideoQuality.id,
            C.TRACK_TYPE_VIDEO
        )?.let {
            builder.H(it.toTrackSelectionOverride())
        }
    }

    /**
     * Scans every group of the first renderer of trackType and returns the first track whose
     * Format id equals qualityId; video quality ids and subtitle track ids both use this. For
     * example, groups [[v1,v2],[v3]] with id v3 give group 1 and trackIndex 0. It returns null
     * when the renderer type is absent or nothing matches.
     */
    private fun findTrackGroupForQuality(
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        qualityId: String,
        trackType: Int
    ): TrackIdentifier? {
        val rendererIndex = findRendererIndex(mappedTrackInfo, trackType)
        if (rendererIndex == -1) {
            return null
        }
        for (trackGroupIndex in 0 until mappedTrackInfo.getTrackGroups(rendererIndex).length) {
            for (trackIndex in 0 until mappedTrackInfo.getTrackGroups(rendererIndex).get(trackGroupIndex).length) {
                if (mappedTrackInfo.getTrackGroups(rendererIndex).get(trackGroupIndex).getFormat(trackIndex).id == qualityId) {
                    return TrackIdentifier(
                            trackGroup = mappedTrackInfo
                            .getTrackGroups(rendererIndex)
                            .get(trackGroupIndex),
                        trackIndex = trackIndex
                    )
                }
            }
        }
        return null
    }

    private fun selectSubtitleTrack(
        builder: DefaultTrackSelector.Parameters.Builder,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        selectedSubtitleTrack: SubtitleTrack?
    ) {
        // Both branches pass the text renderer index to x0: true when no track is chosen and false
        // otherwise. Only the non-null case goes on to look up an override.
        if (selectedSubtitleTrack == null) {
            builder.x0(findRendererIndex(mappedTrackInfo, C.TRACK_TYPE_TEXT), true)
            return
        } else {
            builder.x0(findRendererIndex(mappedTrackInfo, C.TRACK_TYPE_TEXT), false)
        }
        findTrackGroupForQuality(
            mappedTrackInfo,
            selectedSubtitleTrack.id,
            C.TRACK_TYPE_TEXT
        )?.let {
            builder.H(it.toTrackSelectionOverride())
        }
    }

    /**
     * Wraps the identified track in an override that lists only its own index.
     */
    private fun TrackIdentifier.toTrackSelectionOverride() =
        TrackSelectionOverride(trackGroup, listOf(trackIndex))

    /**
     * Returns the first renderer index whose e(...) result equals type, so when several renderers
     * share a type only the first is used. It returns C.INDEX_UNSET when no renderer matches.
     */
    private fun findRendererIndex(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, type: Int): Int {
        for (rendererIndex in 0 until mappedTrackInfo.getRendererCount()) {
            if (mappedTrackInfo.e(rendererIndex) == type) {
                return rendererIndex
            }
        }

        return C.INDEX_UNSET
    }

    /**
     * Searches the audio renderer's groups for one equal to trackGroup and returns the instance
     * held by mappedTrackInfo. The loop does not stop at a match, so if there are duplicates the
     * last equal group is returned.
     */
    private fun findMatchingTrackGroup(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, trackGroup: TrackGroup): TrackGroup? {
        val trackGroups = mappedTrackInfo.getTrackGroups(
            findRendererIndex(mappedTrackInfo, C.TRACK_TYPE_AUDIO)
        )

        var selectedTrackGroup: TrackGroup? = null

        for (groupIndex in 0 until trackGroups.length) {
            if (trackGroups.get(groupIndex) == trackGroup) {
                selectedTrackGroup = trackGroups.get(groupIndex)
            }
        }

        return selectedTrackGroup
    }
}
