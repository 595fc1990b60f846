/*
 * Pairs a chosen audio track with an optional quality and a flag that marks the quality as picked
 * automatically.
 */
package com.bitmovin.player.core.audio2

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality

data class AudioSelection(
    val track: AudioTrack,
    val quality: AudioQuality?,
    val isQualityAutoSelected: Boolean
)
