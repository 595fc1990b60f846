// Stand-in for the player SDK's public API (not served): one bitrate of an audio track.
package com.bitmovin.player.api.media.audio.quality

import com.bitmovin.player.api.media.Quality

data class AudioQuality(
    override val id: String,
    override val label: String? = null,
    override val bitrate: Int = -1,
    override val codec: String? = null,
) : Quality
