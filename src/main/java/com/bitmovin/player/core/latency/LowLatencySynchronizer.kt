/*
 * Keeps live playback near a target latency and reports the player's time values. Player events
 * switch between two coroutine loops on a main scope. Play starts a 25 ms catch-up loop that
 * re-estimates the latency target and then changes the playback rate or seeks to close the gap.
 * Paused and StallStarted start a 100 ms time-shift loop that, while not playing, takes the
 * current latency as the new target. Both loops emit DvrWindowExceeded when the window check
 * passes. The listeners, loops and setters share lowLatencyConfig, latencyTarget and seekPending,
 * and setPlaybackService must run before any event or getter reaches playbackService.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer.BufferGuard
import com.bitmovin.player.core.cast2.ConfigService
import com.bitmovin.player.core.cast2.PlaybackService
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.playback.isPlayingState
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.util.TimeProvider
import com.bitmovin.player.core.util.millisToSecondsDouble
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.bitmovin.player.core.wiring.getWindowOrNull
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

internal class LowLatencySynchronizer(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore2,
    private val eventEmitter: EventEmitter2,
    private val configService: ConfigService,
    private val bufferGuard: BufferGuard,
    private val exoPlayer: ExoPlayerWrapper,
    private val timeProvider: TimeProvider,
    private val liveEdgeProvider: LiveEdgeProvider,
) : TimeService {

    /**
     * Reading this before setPlaybackService throws UninitializedPropertyAccessException, and the
     * listeners registered in init read it as soon as a matching event arrives.
     */
    private lateinit var playbackService: PlaybackService

    /**
     * Each start function cancels the previous job first, so at most one catch-up loop and one
     * time-shift loop run at a time.
     */
    private var catchupJob: Job? = null
    private var timeShiftJob: Job? = null

    private var syncOffset = 0.0
    /**
     * This is null when the player config has none; the setters below then create one on demand.
     */
    private var lowLatencyConfig: LowLatencyConfig? = null

    // Set when a catch-up seek was triggered, so that its TimeShift event keeps the latency target
    private var seekPending = false
    /**
     * Listeners may still be called after dispose, so each checks this flag and does nothing once
     * it is set.
     */
    private var disposed = false

    /**
     * This is the latency in seconds that the catch-up loop aims for. Any negative value means
     * unset, and correctLatencyDrift then falls back to config.targetLatency.
     */
    private var latencyTarget = -1.0
    /**
     * Starting at -1 makes the first elapsed time very large, so the first estimate update is
     * skipped.
     */
    private var lastUpdateTime = -1L

    private val scope = scopeProvider.createMainScope()

    override val duration: Double
        get() = when {
            // Non-live duration is the ExoPlayer duration in seconds, or -1 while that duration is
            // unset.
            playbackService.isLive -> Double.POSITIVE_INFINITY
            else -> exoPlayer.duration.takeIf { it != TIME_UNSET }?.millisToSecondsDouble() ?: -1.0
        }

    override val timeShift: Double
        get() = max(toTimeShift(liveEdgeProvider.getCurrentTimeShift()), maxTimeShift)

    override val maxTimeShift: Double
        get() = liveEdgeProvider.maxTimeShift

    override var targetLatency: Double
        get() = lowLatencyConfig?.targetLatency ?: -1.0
        set(value) {
            // The existing config is mutated in place; otherwise a new LowLatencyConfig is built
            // from the value alone.
            lowLatencyConfig?.let {
                it.targetLatency = value
            } ?: run {
                lowLatencyConfig = LowLatencyConfig(value)
            }
        }

    override val latency: Double
        get() = -liveEdgeProvider.getCurrentTimeShift()

    override val catchupConfig: LowLatencySynchronizationConfig?
        get() = lowLatencyConfig?.catchupConfig

    override fun setCatchupConfig(catchupConfig: LowLatencySynchronizationConfig) {
        // If there is no config, a default LowLatencyConfig is created, so its default
        // targetLatency applies from then on.
        lowLatencyConfig?.let {
            it.catchupConfig = catchupConfig
        } ?: run {
            lowLatencyConfig = LowLatencyConfig().also {
                it.catchupConfig = catchupConfig
            }
        }
    }

    override val fallbackConfig: LowLatencySynchronizationConfig?
        get() = lowLatencyConfig?.fallbackConfig

    override fun setFallbackConfig(fallbackConfig: LowLatencySynchronizationConfig) {
        lowLatencyConfig?.let {
            it.fallbackConfig = fallbackConfig
        } ?: run {
            lowLatencyConfig = LowLatencyConfig().also {
                it.fallbackConfig = fallbackConfig
            }
        }
    }

    private val playListener = { _: PlayerEvent.Play ->
        if (!disposed) {
            // Playing replaces the time-shift loop with the catch-up loop.
            timeShiftJob?.cancel()
            if (playbackService.isLive) startCatchupLoop()
        }
    }

    private val pausedListener = { _: PlayerEvent.Paused ->
        if (!disposed) {
            // Pausing stops rate and seek corrections and starts tracking how far playback falls
            // behind.
            catchupJob?.cancel()
            if (playbackService.isLive) startTimeShiftLoop()
        }
    }

    private val stallStartedListener = { _: PlayerEvent.StallStarted ->
        if (!disposed) {
            // The catch-up loop is not cancelled here, so both loops can run during a stall.
            if (playbackService.isLive) startTimeShiftLoop()
        }
    }

    private val stallEndedListener = { _: PlayerEvent.StallEnded ->
        if (!disposed) {
            // The time-shift loop stops only if playback has actually resumed.
            if (playbackService.isLive && isPlaying()) timeShiftJob?.cancel()
        }
    }

    private val timeShiftListener = { event: PlayerEvent.TimeShift ->
        if (!disposed) {
            startTimeShiftLoop()

            // A TimeShift caused by a catch-up seek only clears the flag and keeps the current
            // target.
            if (seekPending) {
                seekPending = false
            } else {
                // A user time shift to target -5 makes 5 s the new latency target.
                setCurrentLatencyTarget(-event.target)
            }
        }
    }

    private val playlistTransitionListener = { _: PlayerEvent.PlaylistTransition ->
        if (!disposed) {
            resetLatencyConfig()
        }
    }

    init {
        // The config is loaded before the listeners are registered, so the first event already
        // sees it.
        resetLatencyConfig()

        with(eventEmitter) {
            on(PlayerEvent.Play::class, playListener)
            on(PlayerEvent.Paused::class, pausedListener)
            on(PlayerEvent.StallStarted::class, stallStartedListener)
            on(PlayerEvent.StallEnded::class, stallEndedListener)
            on(PlayerEvent.TimeShift::class, timeShiftListener)
            on(PlayerEvent.PlaylistTransition::class, playlistTransitionListener)
        }
    }

    private fun startCatchupLoop() {
        catchupJob?.cancel()
        catchupJob = scope.launch {
            while (isActive) {
                // The live check repeats on every tick, because the source can stop being live
                // while the loop runs.
                if (playbackService.isLive) {
                    updateLatencyEstimate()
                    correctLatencyDrift()
                    emitDvrWindowExceededIfNeeded()
                }
                delay(CATCHUP_DELAY)
            }
        }
    }

    private fun startTimeShiftLoop() {
        timeShiftJob?.cancel()
        timeShiftJob = scope.launch {
            while (isActive) {
                // While paused or stalled, the target follows the growing latency, so resuming
                // holds the new position instead of catching up.
                if (!isPlaying()) setCurrentLatencyTarget(-liveEdgeProvider.getCurrentTimeShift())

                // After the event fires, the target is set back to unset and the loop cancels its
                // own coroutine; the following delay then ends it.
                if (emitDvrWindowExceededIfNeeded()) {
                    setCurrentLatencyTarget(0.0)
                    cancel()
                }
                delay(TIME_SHIFT_DELAY)
            }
        }
    }

    private fun isPlaying() = store.playbackState.state.value.isPlayingState

    private fun emitDvrWindowExceededIfNeeded(): Boolean {
        // The event fires whenever the check returns true, including when the timeline has no
        // window.
        return if (isWithinDvrWindow()) {
            eventEmitter.emit(PlayerEvent.DvrWindowExceeded())
            true
        } else {
            false
        }
    }

    private fun correctLatencyDrift() {
        val config = lowLatencyConfig ?: return
        val currentLatency = latency
        // Example: with latencyTarget -1 and a configured target of 3, a current latency of 5
        // gives a drift of -2, which is a catch-up case.
        val target = latencyTarget.takeIf { it >= 0 } ?: config.targetLatency
        val correctionApplied = applyLatencyCorrection(
            latencyDrift = target - currentLatency,
            config = config,
        )

        // Reset the playback rate in case a catchup playback rate was applied, but
        // catchup should not be active anymore
        if (!correctionApplied) {
            playbackService.setPlaybackRate(0f)
        }
    }

    private fun getConfiguredLowLatencyConfig(): LowLatencyConfig? =
        configService.playerConfig.liveConfig.lowLatencyConfig

    /**
     * Checks whether the current position fell behind the DVR window given by [maxTimeShift]
     * @return true if the current position is behind the DVR window or no live window is available, false otherwise
     */
    private fun isWithinDvrWindow(): Boolean {
        // The position plus the sync adjustment, both in seconds, is compared with the window
        // start offset by maxTimeShift.
        return exoPlayer.currentTimeline.getWindowOrNull(0)?.let {
            val dvrWindowStart = it.d().millisToSecondsDouble()
            val liveTime = exoPlayer.currentPosition.millisToSecondsDouble()
            val syncOffset = configService.syncAdjustment

            liveTime + syncOffset < dvrWindowStart + maxTimeShift
        } ?: true
    }

    private fun resetLatencyConfig() {
        syncOffset = 0.0
        // latencyTarget is not reset here, and any values set earlier through the setters are
        // replaced by the configured ones.
        lowLatencyConfig = getConfiguredLowLatencyConfig()
    }

    override fun dispose() {
        disposed = true
        // Cancelling the scope ends both loops before the listeners are removed.
        scope.cancel()

        eventEmitter.apply {
            off(playListener)
            off(pausedListener)
            off(stallStartedListener)
            off(stallEndedListener)
            off(timeShiftListener)
            off(playlistTransitionListener)
        }
        liveEdgeProvider.dispose()
    }

    /**
     * Calculates the live time shift latency and updates it based on the current playback rate.
     */
    private fun updateLatencyEstimate() {
        val updateTime = timeProvider.currentTime
        // Intervals are in the units of timeProvider and are compared directly with
        // MAX_UPDATE_INTERVAL.
        val timeElapsed = updateTime - lastUpdateTime
        lastUpdateTime = updateTime

        // Skip the update if the previous one happened too long ago
        if (timeElapsed > MAX_UPDATE_INTERVAL) {
            return
        }

        val playbackRate = playbackService.playbackSpeed
        if (playbackRate == NORMAL_PLAYBACK_RATE) {
            // Playback rate of 1 means the actual latency matches the calculated latency, no need to update
            return
        }

        val timeElapsedMillis = timeElapsed.millisToSecondsDouble()
        // Example: a target of 3.0 s, 50 ms elapsed (0.05 s) and a rate of 1.2 give 3.0 + 0.05 -
        // 0.06 = 2.99 s. An unset -1 stays negative, so the fallback still applies.
        val updatedLatency = latencyTarget + timeElapsedMillis - (playbackRate * timeElapsedMillis)
        setCurrentLatencyTarget(updatedLatency)
    }

    override fun getLiveEdgeOffset(): Double = liveEdgeProvider.getLiveEdgeOffset()

    override fun setPlaybackService(playbackService: PlaybackService) {
        this.playbackService = playbackService
    }

    /**
     * Handles the latency correction
     *
     * @param latencyDrift the latency drift
     * @param config The low latency config to be used
     */
    private fun applyLatencyCorrection(latencyDrift: Double, config: LowLatencyConfig): Boolean {
        return when {
            // Negative drift means latency is above the target; this case is corrected only when
            // the buffer guard allows catching up.
            latencyDrift < 0 -> {
                val canCatchup = bufferGuard.canCatchUp()
                if (canCatchup) {
                    applySyncCorrection(
                        latencyDrift = latencyDrift,
                        syncConfiguration = config.catchupConfig,
                        config = config,
                    )
                } else {
                    false
                }
            }

            // Positive drift means playback is closer to the live edge than the target, so the
            // fallback settings apply.
            latencyDrift > 0 -> applySyncCorrection(
                latencyDrift = latencyDrift,
                syncConfiguration = config.fallbackConfig,
                config = config,
            )

            else -> false
        }
    }

    private fun applySyncCorrection(
        latencyDrift: Double,
        syncConfiguration: LowLatencySynchronizationConfig,
        config: LowLatencyConfig,
    ): Boolean {
        val drift = abs(latencyDrift)
        val shouldAdjustRate = drift > syncConfiguration.playbackRateThreshold
        val shouldSeek = drift > syncConfiguration.seekThreshold

        // Seeking takes precedence. With a seek threshold of 5 and a rate threshold of 0.5, a
        // drift of 6 seeks and a drift of 1.5 only changes the rate.
        if (shouldSeek) {
            seekPending = true
            // The seek goes to the configured target latency, not to latencyTarget, and
            // seekPending stops the resulting TimeShift event from overwriting the target.
            playbackService.timeShift(-config.targetLatency)
            return true
        } else if (shouldAdjustRate) {
            playbackService.setPlaybackRate(syncConfiguration.playbackRate)
            return true
        }

        return false
    }

    private fun setCurrentLatencyTarget(newTargetLatency: Double) {
        // A target of exactly 0 is stored as unset, so the configured target latency applies
        // instead.
        latencyTarget = if (newTargetLatency == 0.0) {
            -1.0
        } else {
            newTargetLatency
        }
    }

    companion object {
        /**
         * These delays and the interval are in milliseconds; MAX_UPDATE_INTERVAL is three catch-up
         * ticks.
         */
        private const val CATCHUP_DELAY = 25L
        private const val TIME_SHIFT_DELAY = 100L
        private const val MAX_UPDATE_INTERVAL = 75L
        private const val NORMAL_PLAYBACK_RATE = 1f
        private const val TIME_UNSET = -9223372036854775807L
    }
}
