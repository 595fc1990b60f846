// Stand-in for the player SDK's public API (not served): one rendition of the video.
package com.bitmovin.player.api.media.video.quality

import com.bitmovin.player.api.media.Quality

data class VideoQuality(
    override val id: String,
    override val label: String? = null,
    override val bitrate: Int = -1,
    override val codec: String? = null,
    val frameRate: Float = -1f,
    val width: Int = -1,
    val height: Int = -1,
) : Quality
