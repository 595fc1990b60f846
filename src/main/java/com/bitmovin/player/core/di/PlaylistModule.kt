/*
 * Builds the initial playback state for a playlist and binds the default playback service. The
 * state lists every source id in playlist order, makes the first one active and copies the preload
 * setting from the player's adaptation config. The service is subscribed to the time service
 * before it is returned.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.core.ads.toInternalSources
import com.bitmovin.player.core.cast2.PlaybackService
import com.bitmovin.player.core.cast2.PlaybackServiceImpl
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.core.provider.PlaybackState
import com.bitmovin.player.core.provider.StateHolder

abstract class PlaylistModule {
    companion object {
        fun createPlaylistOptions(playerConfig: PlayerConfig, playlistConfig: PlaylistConfig): PlaybackState {
            val sources = playlistConfig.toInternalSources()
            // first() throws NoSuchElementException on an empty list, so the playlist must hold at
            // least one source; for sources with ids a, b and c the state holds [a, b, c] with a
            // active.
            val ids = sources.map { it.id }
            return PlaybackState(
                currentSources = StateHolder(ids),
                activeSource = StateHolder(ids.first()),
                preload = StateHolder(playerConfig.adaptationConfig.preload),
            )
        }

        fun attachPlaybackService(playbackService: PlaybackServiceImpl, timeService: TimeService): PlaybackService {
            timeService.attachListener(playbackService)
            return playbackService
        }
    }
}
