/*
 * Maps source types to MIME types and builds ExoPlayer MediaItems from source configs.
 */
package com.bitmovin.player.core.util

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.StreamKey

/**
 * The when has no else branch, and Progressive sources always yield the MP4 video MIME type.
 */
internal val SourceConfig.streamMimeType: String
    get() = when (type) {
        SourceType.Dash -> ManifestMimeType.Dash.mimeType
        SourceType.Hls -> ManifestMimeType.Hls.mimeType
        SourceType.Smooth -> ManifestMimeType.SmoothStreaming.mimeType
        SourceType.Progressive -> ManifestMimeType.VideoMimeType.Mp4.mimeType
    }

/**
 * Passes this config, the streamKeys (even when null) and playerConfig straight to
 * createMediaItemBuilder.
 */
internal fun SourceConfig.createMediaItem(
    streamKeys: List<StreamKey>?,
    playerConfig: PlayerConfig,
): MediaItem {
    return createMediaItemBuilder(this, streamKeys, playerConfig).build()
}
