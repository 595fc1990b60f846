/*
 * Supplies duration and time-shift values for playback on a cast receiver from the last player
 * state received over the cast messaging channel. It subscribes to those messages on construction;
 * dispose clears the stored state and removes the listener. Each incoming state replaces the
 * stored one, and a CastTimeUpdated event is emitted only when current time or duration changed.
 * setPlaybackService must be called before duration is read. Latency, target latency and catch-up
 * and fallback configs are fixed values, and their setters do nothing.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.cast2.ConfigService
import com.bitmovin.player.core.cast2.PlaybackService
import com.bitmovin.player.core.handler.PlayerEventEmitter
import com.bitmovin.player.event.PrivateCastEvent

/**
 * [TimeService] implementation for cast scenarios.
 */
internal class CastPlaybackTimeline(
    private val castMessagingService: CastMessagingService,
    private val eventEmitter: PlayerEventEmitter,
    private val configService: ConfigService,
) : TimeService {
    /**
     * Reading duration before setPlaybackService has assigned this lateinit property throws.
     */
    private lateinit var playbackService: PlaybackService

    /**
     * Null before the first message and after dispose; the getters then fall back to -1 for
     * duration and 0 for time shift.
     */
    private var playerState: PlayerState? = null

    init {
        castMessagingService.addListener(PrivateCastEvent.PlayerState::class, ::onPlayerState)
    }

    override fun dispose() {
        playerState = null
        castMessagingService.removeListener(::onPlayerState)
    }

    override fun setPlaybackService(playbackService: PlaybackService) {
        this.playbackService = playbackService
    }

    override val duration: Double
        get() {
            // A live stream reports infinite duration whatever the stored state's duration is.
            if (playbackService.isLive) return Double.POSITIVE_INFINITY

            return playerState?.duration ?: -1.0
        }

    override fun getLatency(): Double = 0.0

    /**
     * Gives the state's max time shift only when time shift is enabled and the value is at most
     * configService.maxTimeShiftLimit, otherwise 0; with a limit of 10 and a state value of 12 the
     * result is 0.
     */
    override val maxTimeShift: Double
        get() = playerState
            ?.takeIf { configService.config.playbackConfig.isTimeShiftEnabled }
            ?.takeIf { it.maxTimeShift <= configService.maxTimeShiftLimit }
            ?.maxTimeShift
            ?: 0.0

    override val minTimeShift: Double
        get() = 0.0

    override val timeShift: Double
        get() = playerState?.timeShift ?: 0.0

    override fun getTargetLatency(): Double = -1.0

    override fun setTargetLatency(latency: Double) {}

    override fun getCatchupConfig(): LowLatencySynchronizationConfig? = null

    override fun setCatchupConfig(catchupConfig: LowLatencySynchronizationConfig) {}

    override fun getFallbackConfig(): LowLatencySynchronizationConfig? = null

    override fun setFallbackConfig(fallbackConfig: LowLatencySynchronizationConfig) {}

    private fun onPlayerState(event: PrivateCastEvent.PlayerState) {
        // Compared before the state is replaced so the check sees the previous value; other field
        // changes never trigger the event.
        val playerStateChanged = event.playerState.differs(from = playerState)
        playerState = event.playerState

        if (playerStateChanged) {
            eventEmitter.emit(PlayerEvent.CastTimeUpdated())
        }
    }
}
