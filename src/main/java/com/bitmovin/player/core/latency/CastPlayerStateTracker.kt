/*
 * Keeps the last playback time reported by cast player-state events and exposes it as the current
 * time, while time shift and live edge always read as zero. The subscription starts at
 * construction and lasts until dispose removes the same handler.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.player.core.cast.CastPlayer2
import com.bitmovin.player.event.PrivateCastEvent

internal class CastPlayerStateTracker(
    private val castMessagingService: CastPlayer2,
) : PlaybackTimeProvider {
    /**
     * Stays 0.0 until the first player-state event arrives.
     */
    private var playbackTime: Double = 0.0

    init {
        castMessagingService.subscribe(PrivateCastEvent.PlayerState::class, ::onPlayerState)
    }

    override fun dispose() {
        castMessagingService.unsubscribe(::onPlayerState)
    }

    override val maxTimeShift: Double
        get() = 0.0

    override val currentTime: Double
        get() = playbackTime

    override val liveEdgeTime: Double
        get() = 0.0

    private fun onPlayerState(event: PrivateCastEvent.PlayerState) {
        playbackTime = event.playerState.currentTime
    }
}
