/*
 * Decides whether one track passes the configured playback media filter. Trick-play formats always
 * pass. Otherwise the audio or video filter from the config is checked against the renderer
 * support level of that track.
 */
package com.bitmovin.player.core.providers

import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.core.cast2.ConfigService
import com.bitmovin.player.core.track2.includes
import com.bitmovin.player.core.track2.isTrickPlay
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo

internal fun isTrackAllowed(
    configService: ConfigService,
    mappedTrackInfo: MappedTrackInfo,
    trackGroup: TrackGroup,
    trackIndex: Int,
): Boolean {
    val format = trackGroup.getFormat(trackIndex)
    if (format.isTrickPlay) {
        return true
    }

    val mediaFilter = when (trackGroup.type) {
        C.TRACK_TYPE_AUDIO -> configService.config.playbackConfig.audioFilter
        C.TRACK_TYPE_VIDEO -> configService.config.playbackConfig.videoFilter
        else -> MediaFilter.None
    }

    // The result is the negation of includes, so a level that the filter includes makes the track
    // not allowed; track types other than audio and video are checked against MediaFilter.None.
    return !mediaFilter.includes(mappedTrackInfo.selectedTrackIndex(trackGroup, trackIndex).level)
}
