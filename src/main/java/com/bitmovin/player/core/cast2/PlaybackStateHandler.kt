/*
 * Reacts to each change in the store's playback state by forwarding play or pause to the active
 * MediaLoader and emitting the matching player events. The playback flow is collected on a main
 * scope created at construction, and dispose cancels that scope to stop the collection.
 * processPlaybackUpdate compares each new state with the previous one kept in currentPlayback, so
 * stall-end and playing events depend on the order in which states arrive. While the connection is
 * connecting or connected, the remote loader is used and cast events are added.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.latency.PlaybackTimeTranslator
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.state.isConnectingOrConnected
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PlaybackStateHandler(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore2,
    private val eventEmitter: EventEmitter2,
    private val localPlaybackService: MediaLoader,
    private val remotePlaybackService: MediaLoader?,
    private val playbackTimeTranslator: PlaybackTimeTranslator
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    private val currentTime: Double get() = store.playbackState.currentTime.value

    private var currentPlayback: PlaybackState = store.playbackState.playback.value
    private var wasPlayingBeforeStall = false

    init {
        // Seeds the previous state so that the first emission is compared against the state at
        // construction.
        currentPlayback = store.playbackState.playback.value
        store.playbackState.playback.flow
            .onEach(::processPlaybackUpdate)
            .launchIn(scope)
    }

    private fun isCasting() = store.playerState.connection.value.isConnectingOrConnected

    private fun activePlaybackService(): MediaLoader {
        // Callers rely on remotePlaybackService being non-null whenever casting, since !! throws
        // NullPointerException otherwise.
        return if (isCasting()) remotePlaybackService!! else localPlaybackService
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun processPlaybackUpdate(playbackUpdate: PlaybackState) {
        // Runs for every update, including states that fall into the else branch.
        playbackTimeTranslator.reset()

        when (playbackUpdate) {
            PlaybackState.Play -> {
                activePlaybackService().play()
            }

            PlaybackState.Playing -> {
                activePlaybackService().play()

                // Example: Playing, Stalled, Playing emits only StallEnded, because
                // wasPlayingBeforeStall is true. Paused, Stalled, Playing also emits Playing.
                if (currentPlayback == PlaybackState.Stalled) {
                    eventEmitter.emit(PlayerEvent.StallEnded())

                    if (!wasPlayingBeforeStall) {
                        eventEmitter.emit(PlayerEvent.Playing(currentTime))

                        if (isCasting()) {
                            eventEmitter.emit(PlayerEvent.CastPlaying())
                        }
                    }
                } else {
                    eventEmitter.emit(PlayerEvent.Playing(currentTime))

                    if (isCasting()) {
                        eventEmitter.emit(PlayerEvent.CastPlaying())
                    }
                }
            }

            PlaybackState.Paused -> {
                // A stall that ends in a pause still closes with StallEnded, which is emitted
                // before the loader is paused.
                if (currentPlayback == PlaybackState.Stalled) {
                    eventEmitter.emit(PlayerEvent.StallEnded())
                }
                activePlaybackService().pause()
            }

            PlaybackState.Stalled -> {
                // Records whether the stall interrupted active playback, so the later Playing
                // branch can avoid a duplicate Playing event.
                wasPlayingBeforeStall = (currentPlayback == PlaybackState.Playing)
                eventEmitter.emit(PlayerEvent.StallStarted())
            }

            PlaybackState.Finished -> {
                eventEmitter.emit(PlayerEvent.PlaybackFinished())
                if (isCasting()) {
                    eventEmitter.emit(PlayerEvent.CastPlaybackFinished())
                }
            }

            else -> {}
        }

        // Must stay last so that every branch above compares against the previous state, not the
        // new one.
        currentPlayback = playbackUpdate
    }
}
