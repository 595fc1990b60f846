package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

/**
 * Interface responsible for mapping `TrackGroupInfo`s to the public [AudioTrack] and [AudioQuality] API.
 *
 */
internal interface AudioQualityMapper {

    /**
     * Maps a list of `TrackGroupInfo` objects to a dictionary of `AudioTrack`s and their corresponding
     * `AudioQuality`s.
     *
     * @param trackGroupInfos A list of `TrackGroupInfo` objects to map.
     * @param mappedTrackInfo The MappedTrackInfo object that contains information about this list of TrackGroupInfos.
     * @param defaultTrackId The id of the default audio track.
     * @returns A dictionary with the mapped tracks and qualities.
     */
    fun mapAudioQualities(
        trackGroupInfos: List<Tracks.Group>,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        defaultTrackId: String?,
    ): Map<AudioTrack, List<AudioQuality>>
}
