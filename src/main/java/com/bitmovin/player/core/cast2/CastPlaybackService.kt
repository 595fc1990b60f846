/*
 * Sends playback commands to a connected cast receiver and mirrors the receiver's state back into
 * the local store and event stream. Play, pause and seek are posted to the main thread and issued
 * on the session's remote media client, while speed, time shift and source loading go through the
 * cast messaging service. Each receiver state update is compared with the previous one and turned
 * into store actions and player events. dispose removes what init registers.
 */
package com.bitmovin.player.core.cast2

import android.os.Handler
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.cast.CastPlaybackController
import com.bitmovin.player.core.cast.CastPlayer2
import com.bitmovin.player.core.cast.getConnectedCastSession
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.isPlayingState
import com.bitmovin.player.core.provider.PlaybackAction
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.util.doubleToMillis
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.MediaSeekOptions
import cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import cast.framework.CastStateListener

internal class CastPlaybackService(
    private val store: PlayerStore2,
    private val sourceProvider: SourceProvider,
    private val remoteSourceLoader: CastPlaybackController,
    private val castContext: CastContext,
    private val castMessagingService: CastPlayer2,
    private val mainHandler: Handler,
    private val eventEmitter: EventEmitter2,
    private val configService: ConfigService
) : PlaybackService {
    /**
     * Last accepted speed, returned by playbackSpeed; reset to 1 on construction, on disposal and
     * on each CastStarted event.
     */
    private var currentPlaybackSpeed: Float = 1f

    override val playbackSpeed: Float
        get() = currentPlaybackSpeed

    /**
     * Last receiver state seen; isLive and getDroppedFrames answer from it, and
     * syncRemotePlayerState replaces it on every update.
     */
    private var playerState = PlayerState()

    private val currentPlaybackState get() = store.playbackState.state().value

    /**
     * Starts at NO_DEVICES_AVAILABLE and emits CastAvailable only when the state moves out of or
     * into NO_DEVICES_AVAILABLE, e.g. NO_DEVICES_AVAILABLE to NOT_CONNECTED emits, while
     * NOT_CONNECTED to CONNECTING does not; repeated identical states are ignored.
     */
    private val castStateListener: CastStateListener = object : CastStateListener {
        var previousState = CastState.NO_DEVICES_AVAILABLE
        override fun onCastStateChanged(newState: Int) {
            if (newState == previousState) return
            if (previousState == CastState.NO_DEVICES_AVAILABLE) {
                // A device has been found
                eventEmitter.emit(PlayerEvent.CastAvailable())
            } else if (newState == CastState.NO_DEVICES_AVAILABLE) {
                // No more devices available
                eventEmitter.emit(PlayerEvent.CastAvailable())
            }
            previousState = newState
        }
    }

    /**
     * dispose passes the same function references and listener back to remove these registrations.
     */
    init {
        resetPlaybackSpeed()
        eventEmitter.on(PlayerEvent.CastStarted::class, ::castStarted)
        castMessagingService.subscribe(PrivateCastEvent.PlayerState::class, ::syncRemotePlayerState)
        castContext.addCastStateListener(castStateListener)
    }

    override fun dispose() {
        eventEmitter.off(::castStarted)
        castContext.removeCastStateListener(castStateListener)
        castMessagingService.unsubscribe(::syncRemotePlayerState)
        resetPlaybackSpeed()
    }

    /**
     * Reloads the whole source list on the receiver at the current speed, starting from the last
     * source when the replay mode is LastSource and from the first source otherwise.
     */
    override fun replay() {
        val sources = sourceProvider.getSources()
        val startSourceIndex = when (configService.playlistOptions().replayMode) {
            ReplayMode.LastSource -> sources.lastIndex
            else -> 0
        }
        remoteSourceLoader.loadPlaylist(PlaylistConfig(sources), playbackSpeed, true, startSourceIndex, 0.0, true)
    }

    override fun onPlaybackSpeedChanged(speed: Float) {
        // no-op
    }

    override fun loadSource(to: InternalSource, time: Double) {
        castMessagingService.loadSource(to, time)
    }

    override fun isLive() = playerState.isLive

    override fun pause() {
        ThreadingUtil.runOnMainThread(mainHandler) { pauseRemote() }
    }

    override fun play() {
        ThreadingUtil.runOnMainThread(mainHandler) { playRemote() }
    }

    override fun getDroppedFrames() = playerState.droppedFrames

    override fun setSeekMode(seekMode: SeekMode) {
        // no-op
    }

    override fun seek(time: Double) {
        // Seeking is skipped whenever the last receiver state reports live content.
        if (isLive()) return
        ThreadingUtil.runOnMainThread(mainHandler) { seekRemote(time) }
    }

    override fun seekEmitting(time: Double, emitEvent: Boolean) = seek(time)

    override fun setPlaybackSpeed(value: Float) {
        // Zero and negative speeds are ignored, so setPlaybackSpeed(0f) keeps the previous value;
        // accepted values are stored before being forwarded.
        if (value <= 0) return
        currentPlaybackSpeed = value
        castMessagingService.setPlaybackSpeed(value)
    }

    override fun timeShift(offset: Double) = castMessagingService.timeShift(offset)

    override fun timeShiftEmitting(offset: Double, emitEvent: Boolean) = timeShift(offset)

    /**
     * Negative times are clamped to 0, so seek(-3.0) lands at the start; MediaSeekOptions takes
     * its position in milliseconds, and nothing happens without a connected session.
     */
    private fun seekRemote(time: Double) {
        castContext.getConnectedCastSession()?.remoteMediaClient?.run {
            seek(MediaSeekOptions.Builder().setPosition(time.coerceAtLeast(0.0).doubleToMillis()).build())
        }
    }

    private fun pauseRemote() {
        // Pause is sent only if the receiver is not already paused; playRemote applies the same
        // check for playing.
        castContext.getConnectedCastSession()?.remoteMediaClient?.let { remoteMediaClient ->
            if (!remoteMediaClient.isPaused) remoteMediaClient.pause()
        }
    }

    private fun playRemote() {
        castContext.getConnectedCastSession()?.remoteMediaClient?.let { remoteMediaClient ->
            if (!remoteMediaClient.isPlaying) remoteMediaClient.play()
        }
    }

    private fun resetPlaybackSpeed() {
        currentPlaybackSpeed = 1f
    }

    private fun castStarted(event: PlayerEvent.CastStarted) {
        resetPlaybackSpeed()
    }

    /**
     * Reports each receiver transition once by comparing with the previous update; only the first
     * matching case applies, ended before playing before paused, so an update where hasEnded and
     * isPlaying both become true dispatches only Finished.
     */
    private fun syncRemotePlayerState(event: PrivateCastEvent.PlayerState) {
        // Captured before the dispatches below, which change the store state this reads.
        val wasPlaying = currentPlaybackState.isPlayingState

        val newPlayerState = event.playerState
        val oldPlayerState = playerState
        playerState = newPlayerState

        if (playerState.hasEnded && !oldPlayerState.hasEnded) {
            store.dispatch(PlaybackAction.UpdatePlayback(PlaybackState.Finished))
        } else if (playerState.isPlaying && !oldPlayerState.isPlaying) {
            store.dispatch(PlaybackAction.UpdatePlayback(PlaybackState.Play))
            // Play is emitted only if the store was not already in a playing state; the store
            // still ends in Playing either way.
            if (!wasPlaying) {
                eventEmitter.emit(PlayerEvent.Play(event.playerState.currentTime))
            }
            store.dispatch(PlaybackAction.UpdatePlayback(PlaybackState.Playing))
        } else if (playerState.isPaused && !oldPlayerState.isPaused) {
            store.dispatch(PlaybackAction.UpdatePlayback(PlaybackState.Paused))
            // Paused and CastPaused are emitted only when the store was playing, so a pause
            // reported after Finished stays silent.
            if (wasPlaying) {
                eventEmitter.emit(PlayerEvent.Paused(event.playerState.currentTime))
                eventEmitter.emit(PlayerEvent.CastPaused())
            }
        }
    }
}
