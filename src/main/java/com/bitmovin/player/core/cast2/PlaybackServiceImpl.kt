/*
 * Adapts an ExoPlayer wrapper to the PlaybackService contract. Play, pause, speed and seek-mode
 * calls go straight to the wrapped player, seeks go to the SeekHandler, and time shifts go to the
 * EventHolder. Player and analytics callbacks become player events or error reports on the
 * matching source or player handler. The intended speed and the scrub rate share the player's
 * PlaybackParameters, and a nonzero scrub rate takes precedence. The constructor registers the
 * listeners and the DvrWindowExceeded subscription, and dispose removes them and sets a flag that
 * the callbacks check.
 */
package com.bitmovin.player.core.cast2

import android.media.MediaCodec.CryptoException
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.deficiency.PlayerErrorHandler
import com.bitmovin.player.core.deficiency.ThrowableUtils
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.latency.SeekHandler
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.isPlayingState
import com.bitmovin.player.core.provider.ContentPlaybackUtil
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.util.millisToSecondsDouble
import com.bitmovin.player.core.wiring.CodecUtils
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.video.VideoSize
import kotlinx.coroutines.cancel

internal class PlaybackServiceImpl(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore2,
    private val eventEmitter: EventEmitter2,
    private val configService: ConfigService,
    private val deficiencyService: PlayerErrorHandler,
    private val exoPlayer: ExoPlayerWrapper,
    private val sourceProvider: SourceProvider,
    private val timeShiftService: EventHolder,
    private val seekService: SeekHandler,
) : PlaybackService {

    private val mainScope = scopeProvider.createMainScope()
    /**
     * Set when a DvrWindowExceeded event arrives. It stays true while playback is not running so
     * that the next play() can time shift, and any time shift clears it.
     */
    private var dvrWindowExceeded: Boolean = false
    /**
     * A value of 0 means no scrubbing. Any other value is the rate applied to the player in place
     * of playbackSpeed.
     */
    private var scrubSpeed: Float = 0.0f
    /**
     * Running total of the batch counts from onDroppedVideoFrames, zeroed only by resetState.
     */
    private var droppedFrames = 0
    private var resumePending = false
    /**
     * Set at the end of dispose. The error callback and the DVR handler check it to ignore late
     * callbacks.
     */
    private var disposed = false

    /**
     * Stores the intended playback speed, which should be active at all times except when scrubbing.
     */
    private var playbackSpeed: Float = 1.0f

    private val playerListener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            if (disposed) return

            // Only these three exception types are reported. A plain PlaybackException or any
            // other ExoPlaybackException type produces no event.
            if (error is ExoPlaybackException) {
                when (error.type) {
                    ExoPlaybackException.TYPE_SOURCE -> reportSourceError(error)
                    ExoPlaybackException.TYPE_RENDERER -> reportRendererError(error)
                    ExoPlaybackException.TYPE_UNEXPECTED -> reportPlayerError(error)
                }
            }
        }

        override fun onRenderedFirstFrame() {
            eventEmitter.emit(PlayerEvent.RenderFirstFrame())
        }

        // Gives null when the exception carries no media period id, in which case the source-level
        // reporters emit nothing.
        private fun resolveSourceId(exoPlaybackException: ExoPlaybackException) =
            exoPlayer.currentTimeline.let { timeline ->
                exoPlaybackException.mediaPeriodId?.let {
                    CodecUtils.getSourceIdForPeriod(
                        timeline,
                        it,
                    )
                }
            }

        private fun reportDrmError(
            exoPlaybackException: ExoPlaybackException,
            cryptoException: CryptoException,
        ) {
            // Each lambda returns from reportDrmError instead of throwing, so a missing source id,
            // source or event handler silently skips the report.
            val sourceId = requireNotNull(resolveSourceId(exoPlaybackException)) { return }
            val source = requireNotNull(sourceProvider.getSource(sourceId)) { return }
            val handler = requireNotNull(source.eventHandler) { return }
            // Only an expired key gets its own code, and every other CryptoException code maps to
            // DrmGeneral.
            val type = when (cryptoException.errorCode) {
                CryptoException.ERROR_KEY_EXPIRED -> SourceErrorCode.DrmKeyExpired
                else -> SourceErrorCode.DrmGeneral
            }

            handler.emitError(type, cryptoException, cryptoException.message.orEmpty())
        }

        private fun reportPlayerError(exoPlaybackException: ExoPlaybackException) {
            val unexpectedException = exoPlaybackException.unexpectedException
            val rootCause = ThrowableUtils.getRootCause(unexpectedException)
            // The unexpected exception is passed as the cause, but the message comes from its
            // innermost cause.
            deficiencyService.emitError(
                PlayerErrorCode.General,
                unexpectedException,
                rootCause.message.orEmpty(),
            )
        }

        private fun reportSourceError(exoPlaybackException: ExoPlaybackException) {
            // Same silent early-return pattern as reportDrmError. The message is taken from the
            // root cause of the whole exception chain.
            val sourceId = requireNotNull(resolveSourceId(exoPlaybackException)) { return }
            val rootCause = ThrowableUtils.getRootCause(exoPlaybackException)
            val source = requireNotNull(sourceProvider.getSource(sourceId)) { return }
            val handler = requireNotNull(source.eventHandler) { return }

            handler.emitError(
                SourceErrorCode.General,
                exoPlaybackException.sourceException,
                rootCause.message.orEmpty(),
            )
        }

        private fun reportRendererError(exoPlaybackException: ExoPlaybackException) {
            // A CryptoException found at the root of the renderer failure is reported on the
            // source as a DRM error. Any other root cause becomes a general player error, with the
            // root cause used as both the cause and the message.
            val rootCause = ThrowableUtils.getRootCause(exoPlaybackException.rendererException)

            when (rootCause) {
                is CryptoException -> reportDrmError(
                    exoPlaybackException,
                    rootCause,
                )
                else -> deficiencyService.emitError(
                    PlayerErrorCode.General,
                    rootCause,
                    rootCause.message.orEmpty(),
                )
            }
        }
    }

    private val analyticsListener = object : AnalyticsListener {
        override fun onDroppedVideoFrames(
            eventTime: AnalyticsListener.EventTime,
            droppedFrames: Int,
            elapsedMs: Long,
        ) {
            // The event carries only this batch, while the field accumulates. For example, batches
            // of 3 and then 5 emit events with 3 and 5, and getDroppedFrames returns 8.
            this@PlaybackServiceImpl.droppedFrames += droppedFrames
            eventEmitter.emit(
                PlayerEvent.DroppedVideoFrames(
                    droppedFrames,
                    elapsedMs.millisToSecondsDouble(),
                ),
            )
        }

        override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
            // The factor is the display width over the height. For example, 1440x1080 with a pixel
            // ratio of 1.333 gives about 1920/1080 ≈ 1.78. A height of 0 falls back to 1 so the
            // division is skipped.
            val aspectFactor = if (videoSize.height == 0) {
                1f
            } else {
                (videoSize.width * videoSize.pixelWidthHeightRatio) / videoSize.height
            }
            eventEmitter.emit(PlayerEvent.VideoSizeChanged(videoSize.width, videoSize.height, aspectFactor))
        }
    }

    /**
     * Subscribes to DVR events and clears state before the player listeners start delivering
     * callbacks.
     */
    init {
        eventEmitter.on<PlayerEvent.DvrWindowExceeded>(::onDvrWindowExceeded)
        resetState()
        exoPlayer.addListener(playerListener)
        exoPlayer.addAnalyticsListener(analyticsListener)
    }

    /**
     * Reads the store's current value on every access rather than a snapshot taken at
     * construction.
     */
    private val playbackState: PlaybackState get() = store.playbackState.stateFlow.value

    private fun resetState() {
        droppedFrames = 0
        dvrWindowExceeded = false
        resumePending = false
    }

    /**
     * Clears the flag first, then time shifts to offset 0 with an event. timeShiftInternal clears
     * the flag again.
     */
    private fun resumeFromDvrExceeded() {
        dvrWindowExceeded = false
        timeShift(0.0)
    }

    /**
     * Order matters little here because every handler that checks disposed returns early once it
     * is set.
     */
    override fun dispose() {
        mainScope.cancel()
        eventEmitter.off<PlayerEvent.DvrWindowExceeded>(::onDvrWindowExceeded)
        exoPlayer.removeListener(playerListener)
        exoPlayer.removeAnalyticsListener(analyticsListener)

        disposed = true
    }

    override fun timeShift(offset: Double) {
        timeShiftInternal(offset, true)
    }

    override fun timeShiftInternal(offset: Double, emitEvent: Boolean) {
        timeShiftService.timeShift(offset, emitEvent)
        // Any time shift, including one started by the user, cancels a pending DVR-exceeded
        // resume.
        dvrWindowExceeded = false
    }

    override fun replay() {
        // LastSource replays the last source, and every other mode replays the first. An empty
        // source list throws from last() or first().
        val source = when (configService.playbackConfig.replayMode) {
            ReplayMode.LastSource -> sourceProvider.sources.last()
            else -> sourceProvider.sources.first()
        } as InternalSource
        val startPosition = 0.0

        // Seeks to 0 without a seek event, then resets playback state through ContentPlaybackUtil.
        seekToSourceInternal(source, startPosition, false)
        ContentPlaybackUtil.resetPlayback(store, eventEmitter)
    }

    override fun play() {
        exoPlayer.playWhenReady = true

        // If the DVR window was exceeded while paused, resuming triggers the deferred time shift.
        if (dvrWindowExceeded) {
            resumeFromDvrExceeded()
        }
    }

    override fun pause() {
        exoPlayer.playWhenReady = false
    }

    override fun isLive() = exoPlayer.isCurrentWindowLive

    override fun seek(time: Double) {
        // Seeking after playback has finished suppresses the seek event, matching the rule in
        // seekToSource.
        val emitEvent = playbackState != PlaybackState.Finished

        seekWithEvent(time, emitEvent)
    }

    override fun seekWithEvent(time: Double, emitEvent: Boolean) {
        return seekToSourceInternal(sourceProvider.activeSource, time, emitEvent)
    }

    override fun setPlaybackSpeed(speed: Float) {
        // Zero and negative speeds are ignored. A valid speed is stored even while scrubbing, and
        // setPlaybackRate(0) applies it later. For example, scrubbing at 4 then calling
        // setPlaybackSpeed(2) keeps the player at 4 until the rate returns to 0, after which it
        // plays at 2.
        if (speed <= 0f) {
            return
        }
        playbackSpeed = speed
        if (scrubSpeed != 0f) {
            return
        }

        // Replaces only the speed and keeps the player's current pitch.
        val playbackParameters = PlaybackParameters(speed, exoPlayer.playbackParameters.pitch)
        exoPlayer.playbackParameters = playbackParameters
    }

    override fun getPlaybackSpeed() = playbackSpeed

    override fun getDroppedFrames() = droppedFrames

    private fun onDvrWindowExceeded(timeShiftExceededEvent: PlayerEvent.DvrWindowExceeded) {
        if (disposed) {
            return
        }

        dvrWindowExceeded = true

        // While playing, the handler jumps back at once. Otherwise the flag waits for play().
        if (isPlayingState(playbackState)) {
            resumeFromDvrExceeded()
        }
    }

    override fun seekToSource(to: InternalSource, time: Double) {
        seekToSourceInternal(to, time, playbackState != PlaybackState.Finished)
    }

    private fun seekToSourceInternal(to: InternalSource, time: Double, emitEvent: Boolean) {
        seekService.seek(to, time, emitEvent)
    }

    override fun setPlaybackRate(speed: Float) {
        // Negative rates are ignored, while 0 is accepted and ends scrubbing.
        if (speed < 0f) {
            return
        }
        scrubSpeed = speed
        // A speed of 0 restores the intended playback speed.
        if (speed == 0f) {
            val playbackParameters = PlaybackParameters(playbackSpeed, exoPlayer.playbackParameters.pitch)
            exoPlayer.playbackParameters = playbackParameters
        } else {
            val playbackParameters = PlaybackParameters(scrubSpeed, exoPlayer.playbackParameters.pitch)
            exoPlayer.playbackParameters = playbackParameters
        }
    }

    override fun setSeekMode(seekMode: SeekMode?) {
        // A null mode falls back to exact seeking.
        val seekParameters = when (seekMode ?: SeekMode.Exact) {
            SeekMode.Exact -> SeekParameters.EXACT
            SeekMode.ClosestSync -> SeekParameters.CLOSEST_SYNC
            SeekMode.PreviousSync -> SeekParameters.PREVIOUS_SYNC
            SeekMode.NextSync -> SeekParameters.NEXT_SYNC
        }
        exoPlayer.setSeekParameters(seekParameters)
    }
}
