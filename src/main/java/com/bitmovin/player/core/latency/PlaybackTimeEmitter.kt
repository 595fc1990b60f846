/*
 * Turns the store's playback time flow into TimeChanged events, throttled so an event fires only
 * when time has moved at least the configured interval from the last reported time. Times that
 * arrive while a seek action is set are dropped. Collection runs on a main scope that dispose
 * cancels.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.playback.SeekAction
import com.bitmovin.player.core.provider.PlayerStore
import com.bitmovin.player.core.handler.PlayerEventEmitter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class PlaybackTimeEmitter(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    playerConfig: PlayerConfig,
    private val eventEmitter: PlayerEventEmitter,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    /**
     * Starts at 0, so the first event waits until playback time is one interval away from 0.
     */
    private var lastReportedTime: Double = 0.0
    private val timeChangedInterval = TimeIntervals.coerceInterval(
        playerConfig.tweaksConfig.timeChangedInterval,
    )

    init {
        scope.launch {
            store.playbackState.time.flow.collect { playbackTime ->
                if (store.playbackState.seekAction.value == SeekAction.NoSeek) {
                    // Dropped times leave lastReportedTime unchanged, so the throttle compares
                    // against the last time before the seek.
                    updateTime(playbackTime)
                }
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun updateTime(playbackTime: Double) {
        // abs lets backward jumps emit too: with a 1 s interval and 10.0 last reported, 9.0 emits
        // but 9.5 does not.
        if (abs(playbackTime - lastReportedTime) >= timeChangedInterval) {
            lastReportedTime = playbackTime
            eventEmitter.emit(PlayerEvent.TimeChanged(playbackTime))
        }
    }
}
