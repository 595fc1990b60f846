// Stand-in for the player SDK's public API (not served): a subtitle track of a source.
package com.bitmovin.player.api.media.subtitle

import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.Track

data class SubtitleTrack @JvmOverloads constructor(
    override val url: String? = null,
    val mimeType: String? = null,
    override val label: String? = null,
    override val id: String,
    override val isDefault: Boolean = false,
    val language: String? = null,
    val isForced: Boolean = false,
    val roles: List<MediaTrackRole> = emptyList(),
) : Track
