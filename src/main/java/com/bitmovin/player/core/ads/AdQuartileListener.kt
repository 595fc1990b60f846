/*
 * Turns player TimeChanged events into ad progress and quartile callbacks. Each event first
 * forwards the current time and duration to every listener from getVideoAdPlayerCallbacks. It then
 * compares event.time divided by duration against each quartile's percentage. It fires onQuartile
 * once when a quartile is crossed and re-arms it when time drops back below. The map of reached
 * flags is shared state, guarded by @Synchronized.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads2.AdPlaybackListener

internal class AdQuartileListener(
    private val getVideoAdPlayerCallbacks: () -> Iterable<AdPlaybackListener>,
    private val getCurrentTime: () -> Double,
    private val getDuration: () -> Double,
) : EventListener<PlayerEvent.TimeChanged> {

    private val quartilesReached: MutableMap<AdQuartile, Boolean> = mutableMapOf(
        AdQuartile.FirstQuartile to false,
        AdQuartile.MidPoint to false,
        AdQuartile.ThirdQuartile to false,
    )

    @Synchronized
    override fun onEvent(event: PlayerEvent.TimeChanged) {
        getVideoAdPlayerCallbacks().forEach { callback ->
            callback.onProgress(getCurrentTime(), getDuration())
        }

        val duration = getDuration()
        // A zero duration would give an infinite or NaN ratio, so quartile checks wait until a
        // duration is known, though progress has already been sent.
        if (duration == 0.0) return
        // E.g. with duration 20 and time 10 the ratio is 0.5, so every quartile with percentage at
        // most 0.5 that is not yet flagged fires now.
        quartilesReached.keys.forEach { quartile ->
            if (event.time / duration < quartile.percentage) {
                // Reset so that the quartile is reported again once it is reached again.
                quartilesReached[quartile] = false
            } else if (quartilesReached[quartile] != true) {
                quartilesReached[quartile] = true
                notifyQuartile(quartile)
            }
        }
    }

    private fun notifyQuartile(quartile: AdQuartile) {
        getVideoAdPlayerCallbacks().forEach { callback -> callback.onQuartile(quartile) }
    }
}
