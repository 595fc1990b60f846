/*
 * Converts an InternalSource into a MediaItem from its config, optional stream keys and the player
 * config, tagging the item with the source id.
 */
package com.bitmovin.player.core.util

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.util.MediaItem
import com.google.android.exoplayer2.offline.StreamKey

internal fun InternalSource.toMediaItem(streamKeys: List<StreamKey>?, playerConfig: PlayerConfig): MediaItem {
    return createMediaItemBuilder(sourceConfig = config, streamKeys, playerConfig)
        .setTag(id)
        .build()
}
