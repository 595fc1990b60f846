/*
 * Builds a map from audio tracks to their audio qualities out of the player's track groups. Each
 * audio group that has formats gets a resolved id, a default flag and a track from
 * AudioTrackFactory, and its qualities come from the translator. Tracks with no qualities go to
 * the deficiency handler instead of the map.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.deficiency.SourceEventHandler
import com.bitmovin.player.core.quality.AudioQualityTranslator
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

internal class AudioQualityMapper2(
    sourceId: String,
    sourceProvider: SourceProvider,
    private val audioQualityTranslator: AudioQualityTranslator,
    private val deficiencyService: SourceEventHandler,
    private val audioTrackIdStorage: TrackGroupResolver
) : AudioQualityMapper {
    /**
     * The config is read once at construction, so sourceId must already resolve in the provider
     * then, and every track built later uses this config.
     */
    private val sourceConfig: SourceConfig = sourceProvider.getSource(sourceId).config

    override fun mapAudioQualities(
        trackGroupInfos: List<Tracks.Group>,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        defaultTrackId: String?
    ): Map<AudioTrack, List<AudioQuality>> {
        // Groups with no formats are dropped before any id is resolved, so they are neither mapped
        // nor reported.
        val audioTrackGroups =
            trackGroupInfos.filter { it.type == C.TRACK_TYPE_AUDIO && it.mediaTrackGroup.length > 0 }.toList()

        val audioTracksWithQualities = audioTrackGroups.map {
            val id = audioTrackIdStorage.getTrackIdForGroup(it.mediaTrackGroup)
            // A given default id alone decides the flag, so only tracks whose resolved id equals
            // it are default, possibly none.
            val isDefault = if (defaultTrackId != null) id == defaultTrackId else it.g()
            val audioTrack = AudioTrackFactory.createAudioTrack(it.mediaTrackGroup, sourceConfig, id, isDefault)
            val audioQualities = audioQualityTranslator.getQualities(it.mediaTrackGroup, mappedTrackInfo)
            audioTrack to audioQualities
        }

        // Tracks without any quality are reported and left out of the result
        val (rejects, accepts) = audioTracksWithQualities.partition { it.second.isEmpty() }

        rejects.forEach {
            AudioTrackFactory.reportFilteredTrack(deficiencyService, it.first)
        }

        // The map keeps group order, and empty input gives an empty map.
        return accepts.toMap()
    }
}
