/*
 * Playlist-scoped component created for each PlaylistConfig. It exposes the playlist's source
 * registry and playback session and hands out a factory for per-source components.
 */
package com.bitmovin.player.core.injection

import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.cast2.PlaybackSession
import com.bitmovin.player.core.cast2.SourceRegistry

interface PlaylistComponent {

    interface Factory {
        fun create(playlistConfig: PlaylistConfig): PlaylistComponent
    }

    val playlistState: SourceRegistry
    fun createSourceFactory(): SourceComponent.Factory
    val playlistController: PlaybackSession
}
