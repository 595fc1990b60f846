/*
 * Builds a MediaItem.Builder from a source and player configuration: it sets the URI, the MIME
 * type and, when configured, a live target offset, then adds stream keys if any are given. The
 * builder is returned unbuilt, so callers can add more fields, such as a tag, before build().
 */
package com.bitmovin.player.core.util

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.util.MediaItem
import com.google.android.exoplayer2.offline.StreamKey

internal fun createMediaItemBuilder(
    sourceConfig: SourceConfig,
    streamKeys: List<StreamKey>?,
    playerConfig: PlayerConfig,
): MediaItem.Builder {
    val builder = MediaItem.Builder().applySourceConfig(sourceConfig, playerConfig)
    // A null list leaves stream keys unset; an empty list is still passed on.
    if (streamKeys != null) {
        builder.setStreamKeys(streamKeys)
    }
    return builder
}

private fun MediaItem.Builder.applySourceConfig(
    sourceConfig: SourceConfig,
    playerConfig: PlayerConfig,
): MediaItem.Builder {
    // Low latency takes precedence over liveEdgeOffset; when neither applies, no live
    // configuration is set and the builder keeps its default.
    if (playerConfig.liveConfig.lowLatencyConfig != null) {
        // With low latency enabled the target offset is always 0
        this.setLiveConfiguration(
            MediaItem.LiveConfiguration.Builder()
                .setTargetOffsetMs(0)
                .build(),
        )
    } else if (playerConfig.liveConfig.liveEdgeOffset >= 0) {
        // Only set the live configuration if an explicit liveEdgeOffset is set
        this.setLiveConfiguration(
            MediaItem.LiveConfiguration.Builder()
                .setTargetOffsetMs(MediaUtils.secondsToMillis(playerConfig.liveConfig.liveEdgeOffset))
                .build(),
        )
    }

    this.setUri(sourceConfig.url)
    this.setMimeType(sourceConfig.streamMimeType)

    return this
}
