/*
 * Hands playback between the local player and a cast receiver in response to cast lifecycle
 * events. Waiting-for-device records whether local playback was running and pauses it. Cast start
 * loads every source as a receiver playlist and autoplays only if playback had been running. Cast
 * stopping resumes local playback when needed and carries the receiver's position back. Handlers
 * are registered on construction and stay active until release.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.cast2.Adapter
import com.bitmovin.player.core.cast2.CastPlayer
import com.bitmovin.player.core.cast2.PlaybackService
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.factories.BufferPolicy
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.handler.KeyProvider
import com.bitmovin.player.core.playback.isPlayingState
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.event.PrivateCastEvent

internal class CastPlaybackCoordinator(
    private val store: PlayerStore2,
    private val eventEmitter: EventEmitter2,
    private val sourceProvider: SourceProvider,
    private val playlist: BufferPolicy,
    private val localPlaybackService: PlaybackService,
    private val localPlayer: Adapter,
    private val remoteSourceLoader: CastPlaybackController,
    private val remotePlayer: CastPlayer,
    private val castEventEmitter: KeyProvider
) {

    /**
     * Captured when a device connection begins; it stays false if a session was already connected
     * at startup, because only CastStarted is emitted then.
     */
    private var wasPlayingBeforeCast = false
    /**
     * Set on the first Playing event and never reset, so later casts start from the local position
     * instead of the configured start time.
     */
    private var hasPlayed = false

    init {
        eventEmitter.on(::onPlaying)
        eventEmitter.on(::onCastStarted)
        eventEmitter.on(::onCastWaitingForDevice)
        castEventEmitter.on(::onCastStopping)
    }

    fun release() {
        eventEmitter.off(::onPlaying)
        eventEmitter.off(::onCastWaitingForDevice)
        eventEmitter.off(::onCastStarted)
        castEventEmitter.off(::onCastStopping)
    }

    private fun onCastStopping(event: PrivateCastEvent.CastStopping) {
        if (isPlayingState(store.playbackState.state.value) && store.state.isPaused.value.not()) {
            localPlaybackService.play()
        }
        val activeSource = sourceProvider.activeSource

        if (activeSource == null) { // Fallback in case something is null
            InternalLogger.debug(
                "Active source was not found when transitioning from cast-enabled connected device to local playback." +
                    " Applying default behaviour."
            )
            // Live streams carry over the receiver's time-shift offset; other streams carry over
            // its current time.
            if (remotePlayer.isLive) {
                localPlayer.timeShift(remotePlayer.timeShift)
            } else {
                localPlayer.seek(remotePlayer.currentTime)
            }
        } else {
            if (remotePlayer.isLive) {
                localPlayer.timeShift(remotePlayer.timeShift)
            } else {
                // This branch seeks through the playlist on the active source, while the fallback
                // above can only seek the local player directly.
                playlist.seek(activeSource, remotePlayer.currentTime)
            }
        }
    }

    private fun onCastStarted(event: PlayerEvent.CastStarted) {
        val activeSource = sourceProvider.activeSource
        val config = PlaylistConfig(sources = sourceProvider.sources)

        // use the local position only once playback has started
        val currentTime = if (hasPlayed) {
            localPlayer.currentTime
        } else {
            // start on configured position
            activeSource?.config?.options?.startTime
        }

        remoteSourceLoader.loadPlaylist(
            playlistConfig = config,
            playbackSpeed = localPlayer.playbackSpeed,
            autoplay = wasPlayingBeforeCast,
            startOffset = currentTime,
        )
    }

    private fun onCastWaitingForDevice(event: PlayerEvent.CastWaitingForDevice) {
        // Must run before the pause below, otherwise the flag would always read false and the
        // receiver would never autoplay.
        wasPlayingBeforeCast = localPlayer.isPlaying
        localPlaybackService.pause()
    }

    private fun onPlaying(event: PlayerEvent.Playing) {
        hasPlayed = true
    }
}
