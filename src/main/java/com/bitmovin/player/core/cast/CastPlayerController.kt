/*
 * Mirrors the remote cast player into an immutable playerState and republishes it as
 * PrivateCastEvent.PlayerState. The remote progress listener and the status callback both feed
 * updateState. Status updates also emit the available audio and subtitle tracks before the merged
 * state. CastStarted re-registers the listeners on the current client, CastStopped resets the
 * state, and the playlist aggregator is told of every client change. dispose sets a flag checked
 * by the callbacks, then detaches the listeners on the main handler.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.handler.EventSource
import com.bitmovin.player.core.handler.KeyProvider
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.util.millisToSecondsDouble
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient

internal class CastPlayerController(
    private val castContext: CastContext,
    private val playlistStateAggregator: CastMediaClientListener,
    private val eventEmitter: KeyProvider,
    private val publicEventEmitter: EventEmitter2,
    private val mainHandler: Handler
) : Disposable,
    EventSource<PrivateCastEvent> by eventEmitter {

    /**
     * Once set, the status, queue, progress and CastStarted handlers return early. onMediaError
     * does not check it.
     */
    private var disposed = false
    /**
     * Replaced as a whole on every update, never mutated, and read-only from outside.
     */
    var playerState: PlayerState = PlayerState()
        private set

    private val remoteProgressListener = RemoteMediaClient.ProgressListener { progress, _ ->
        onRemoteProgress(progress)
    }

    private val mediaListener = object : RemoteMediaClient.Callback() {
        // The aggregator is notified before the null check, so it also sees a missing client. The
        // track events are emitted before the merged state.
        override fun onStatusUpdated() {
            if (disposed) return
            val remoteMediaClient = castContext.remoteMediaClient
            playlistStateAggregator.onMediaClientChanged(remoteMediaClient)
            remoteMediaClient ?: return

            val availableAudioTracks = remoteMediaClient.availableAudioTracks
            eventEmitter.emit(PrivateCastEvent.GetAvailableAudio(availableAudioTracks.toTypedArray()))

            val availableSubtitleTracks = remoteMediaClient.availableSubtitleTracks
            eventEmitter.emit(PrivateCastEvent.GetAvailableSubtitles(availableSubtitleTracks.toTypedArray()))

            updateState(
                remoteMediaClient,
                activeSubtitleTrack = selectSubtitleTrack(remoteMediaClient.l(), availableSubtitleTracks),
                activeAudioTrack = selectAudioTrack(remoteMediaClient.l(), availableAudioTracks)
            )
            eventEmitter.emit(PrivateCastEvent.PlayerState(playerState))
        }

        override fun onQueueStatusUpdated() {
            if (disposed) return
            playlistStateAggregator.onMediaClientChanged(castContext.remoteMediaClient)
        }

        // Forwarded as a RemotePlaybackFailed warning on the public emitter.
        override fun onMediaError(error: MediaError) {
            onMediaError(publicEventEmitter, error)
        }
    }

    /**
     * If no remote client exists when the listeners are attached, nothing is registered;
     * onCastStarted registers them later.
     */
    init {
        publicEventEmitter.on(PlayerEvent.CastStarted::class, ::onCastStarted)
        publicEventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)
        ThreadingUtil.runOnMainThread(mainHandler) { attachRemoteListeners() }
    }

    override fun dispose() {
        disposed = true
        publicEventEmitter.off(::onCastStarted)
        publicEventEmitter.off(::onCastStopped)
        ThreadingUtil.runOnMainThread(mainHandler) { detachRemoteListeners() }
    }

    /**
     * A null argument keeps the previous track and lets mergeMediaStatus take the time from the
     * media status.
     */
    fun updateState(
        remoteMediaClient: RemoteMediaClient,
        currentTime: Double? = null,
        activeSubtitleTrack: SubtitleTrack? = null,
        activeAudioTrack: AudioTrack? = null,
    ) {
        synchronized(playerState) {
            playerState = this.playerState.toPlayerState(
                remoteMediaClient.l(),
                activeSubtitleTrack,
                activeAudioTrack,
                currentTime
            )
        }
    }

    /**
     * Clears the mirrored state and the aggregator together, for example when casting stops.
     */
    fun resetPlayerState() {
        synchronized(playerState) {
            playerState = PlayerState()
            playlistStateAggregator.reset()
        }
    }

    /**
     * The progress value is turned into seconds by millisToSecondsDouble and passed as an explicit
     * currentTime. The update is skipped once disposed or when there is no client.
     */
    private fun onRemoteProgress(progress: Long) {
        castContext.takeUnless { disposed }?.remoteMediaClient?.let { remoteMediaClient ->
            updateState(
                remoteMediaClient,
                currentTime = millisToSecondsDouble(progress)
            )

            eventEmitter.emit(PrivateCastEvent.PlayerState(this.playerState))
        }
    }

    private fun attachRemoteListeners() {
        castContext.remoteMediaClient?.let {
            it.c(remoteProgressListener, PROGRESS_UPDATE_INTERVAL_MS)
            it.I(mediaListener)
        }
    }

    private fun detachRemoteListeners() {
        castContext.remoteMediaClient?.let {
            it.K(remoteProgressListener)
            it.W(mediaListener)
        }
    }

    /**
     * Runs detachRemoteListeners' calls and then attachRemoteListeners' calls on the client that
     * is current at cast start, then hands that client to the aggregator. With no client, a
     * General warning is emitted instead.
     */
    private fun onCastStarted(event: PlayerEvent.CastStarted) {
        if (disposed) return
        castContext.remoteMediaClient?.let {
            it.K(remoteProgressListener)
            it.W(mediaListener)
            it.c(remoteProgressListener, PROGRESS_UPDATE_INTERVAL_MS)
            it.I(mediaListener)
            playlistStateAggregator.onMediaClientChanged(it)
        } ?: run {
            publicEventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.General,
                    message = "Could not attach listeners to remote media client."
                )
            )
        }
    }

    private fun onCastStopped(event: PlayerEvent.CastStopped) {
        resetPlayerState()
    }

    private companion object {
        /**
         * Interval in milliseconds, passed to c() together with the progress listener.
         */
        const val PROGRESS_UPDATE_INTERVAL_MS = 500L
    }
}
