/*
 * Declares a mapper that turns one ExoPlayer track group, together with the selector's mapped
 * track info, into a list of VideoQuality values.
 */
package com.bitmovin.player.core.session

import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

interface VideoQualityMapper {

    fun mapVideoQualities(trackGroup: TrackGroup, mappedTrackInfo: MappingTrackSelector.MappedTrackInfo): List<VideoQuality>
}
