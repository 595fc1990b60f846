package com.bitmovin.player.core.thumbnail3

import com.bitmovin.player.api.TweaksConfig
import com.google.android.exoplayer2.Timeline
import logging.b_2
import logging.c_2

internal val logger: b_2 = c_2.i(StreamInfo::class.java)

internal object ThumbnailUtils {

    // Only live windows can be skipped; image media playlists of non-live windows are always
    // parsed, whatever the tweak says.
    fun shouldSkipImageMediaPlaylist(window: Timeline.Window, config: TweaksConfig): Boolean {
        return isLiveWithoutImageParsing(window, config)
    }

    // Image media playlists of live streams are only parsed when the tweak enables it.
    private fun isLiveWithoutImageParsing(window: Timeline.Window, tweaksConfig: TweaksConfig): Boolean =
        window.isLive() && !tweaksConfig.enableImageMediaPlaylistThumbnailParsingForLive
}
