/*
 * Treats each ad break as holding a single ad. startAdBreak emits AdBreakStarted and AdStarted
 * back to back, and finishAdBreak emits AdFinished and AdBreakFinished together. A flag lets
 * finish and quartile events through only between a start and its finish, so a repeated finish
 * emits nothing. Unlike AdEventSender, the time service duration is used as the time shift without
 * mapping -1.0 to 0.0.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.latency.TimeService

/**
 * Emits the ad break and ad events for progressive (non-IMA) ads played by the given ad player.
 */
internal class PlayerAdListener(
    private val adPlayer: Player,
    private val eventEmitter: EventEmitter2,
    private val timeService: TimeService,
) : AdPlaybackListener {
    /**
     * True from startAdBreak until finishAdBreak; guards finish and quartile emission.
     */
    private var adBreakActive = false

    @Synchronized
    fun startAdBreak(scheduledAdItem: AdItemController) {
        // Passed straight into getAdPositionSeconds to compute the ad position in seconds.
        val timeShift = timeService.duration
        val position = scheduledAdItem.adItem.position

        eventEmitter.emit(PlayerEvent.AdBreakStarted(scheduledAdItem.adBreak))
        eventEmitter.emit(
            PlayerEvent.AdStarted(
                AdSourceType.Progressive,
                scheduledAdItem.ad?.clickThroughUrl,
                0,
                adPlayer.duration,
                scheduledAdItem.getAdPositionSeconds(timeShift),
                position,
                0.0,
                scheduledAdItem.ad,
            ),
        )

        // Set only after both start events have been emitted; the monitor keeps finish and
        // quartile calls from seeing it half set.
        adBreakActive = true
    }

    @Synchronized
    fun finishAdBreak(scheduledAdItem: AdItemController) {
        // Without an active break nothing is emitted, so calling finish twice yields one pair of
        // events.
        if (!adBreakActive) return

        eventEmitter.emit(PlayerEvent.AdFinished(scheduledAdItem.ad))
        eventEmitter.emit(PlayerEvent.AdBreakFinished(scheduledAdItem.adBreak))

        adBreakActive = false
    }

    @Synchronized
    override fun onAdQuartile(quartile: AdQuartile) {
        // The interface's own onAdQuartile runs first, even when no break is active.
        super.onAdQuartile(quartile)
        if (!adBreakActive) return
        eventEmitter.emit(PlayerEvent.AdQuartile(quartile))
    }
}
