/*
 * Turns ad lifecycle callbacks into player events through a three-step state (None, AdBreak, Ad),
 * so that ad events nest inside ad break events and finish or quartile events without a matching
 * start are dropped. A separate counter tracks ads begun through beginFallbackAd. The compensate
 * methods use that counter to emit AdFinished or AdQuartile only while such an ad is counted.
 * emitAdStarted opens a break first when none is open. Every method that changes state is
 * synchronized on the instance.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.latency.TimeService

internal open class AdEventSender(
    private val eventEmitter: EventEmitter2,
    private val timeService: TimeService,
) {
    /**
     * Current nesting level: None outside any break, AdBreak inside a break between ads, Ad while
     * an ad is running.
     */
    private var adState = AdState.None
    /**
     * Fallback ads begun but not yet ended; beginFallbackAd increments it and endFallbackAd
     * decrements it, and it never goes below zero.
     */
    private var fallbackAdCount = 0

    @Synchronized
    fun beginFallbackAd(adDuration: Double, skipTimeOffset: Double, scheduledAdItem: AdItemController?): Boolean {
        // if an ad in the ad break is playing we do not send events
        if (adState != AdState.None) return false
        fallbackAdCount++
        InternalLogger.debug("increment fallbackAdStarted counter: $fallbackAdCount")
        emitAdStarted(adDuration, skipTimeOffset, scheduledAdItem)
        return true
    }

    @Synchronized
    fun endFallbackAd(adDuration: Double, skipTimeOffset: Double, scheduledAdItem: AdItemController?) {
        // A counted start is consumed without a second AdStarted. With no counted start, the ad
        // never had its start emitted, so it is emitted now. For example, begin then end leaves
        // the count at 1 then 0 with one AdStarted; end alone leaves it at 0 and emits AdStarted.
        if (fallbackAdCount > 0) {
            fallbackAdCount--
            InternalLogger.debug("decrement fallbackAdStarted counter: $fallbackAdCount")
        } else {
            emitAdStarted(adDuration, skipTimeOffset, scheduledAdItem)
        }
    }

    @Synchronized
    fun compensateMissingAdFinished(scheduledAdItem: AdItemController?): Boolean {
        // Returns false without emitting when no fallback ad is counted; the counter is not
        // changed here.
        if (fallbackAdCount == 0) return false
        InternalLogger.debug("compensate for missing AdFinished event")
        onAdFinished(scheduledAdItem)
        return true
    }

    @Synchronized
    fun onAdBreakStarted(adBreak: AdBreak?) {
        adState = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdBreakStarted(adBreak))
    }

    @Synchronized
    fun onAdBreakFinished(adBreak: AdBreak?) {
        // Leaving None only through onAdBreakStarted or emitAdStarted means a repeated finish
        // emits AdBreakFinished once.
        if (adState == AdState.None) {
            InternalLogger.debug("suppressed AdBreakFinished event, because no ad is playing")
            return
        }

        adState = AdState.None
        eventEmitter.emit(PlayerEvent.AdBreakFinished(adBreak))
    }

    @Synchronized
    fun onAdFinished(scheduledAdItem: AdItemController?) {
        if (adState != AdState.Ad) {
            InternalLogger.debug("suppressed AdFinished event because no ad is playing")
            return
        }

        // Goes back to AdBreak rather than None because the break stays open until
        // onAdBreakFinished.
        adState = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdFinished(scheduledAdItem?.ad))
    }

    @Synchronized
    fun onAdSkipped(scheduledAdItem: AdItemController?) {
        // Unlike onAdFinished, this moves to AdBreak from any state, including None.
        adState = AdState.AdBreak
        eventEmitter.emit(PlayerEvent.AdSkipped(scheduledAdItem?.ad))
    }

    @Synchronized
    fun onAdError(errorEvent: PlayerEvent.AdError) {
        adState = AdState.AdBreak
        eventEmitter.emit(errorEvent)
    }

    @Synchronized
    fun compensateMissingAdQuartile(quartile: AdQuartile): Boolean {
        if (fallbackAdCount == 0) return false
        InternalLogger.debug("compensate missing AdQuartile event")
        onAdQuartile(quartile)
        return true
    }

    @Synchronized
    fun onAdQuartile(quartile: AdQuartile) {
        if (adState != AdState.Ad) {
            InternalLogger.debug("suppressed AdQuartile event, because no ad is playing")
            return
        }

        eventEmitter.emit(PlayerEvent.AdQuartile(quartile))
    }

    /**
     * Not synchronized, since it neither reads nor writes adState.
     */
    fun onAdClicked(clickThroughUrl: String?) {
        eventEmitter.emit(PlayerEvent.AdClicked(clickThroughUrl))
    }

    private fun emitAdStarted(adDuration: Double, skipTimeOffset: Double, scheduledAdItem: AdItemController?) {
        // onAdBreakStarted takes the same monitor, which the calling thread already holds, so this
        // nested call does not block.
        if (adState == AdState.None) {
            InternalLogger.debug("compensate for missing AdBreakStartedEvent")
            onAdBreakStarted(scheduledAdItem?.adBreak)
        }

        adState = AdState.Ad
        // The state is already Ad at this point, so later finish and quartile calls pass their
        // checks even though no AdStarted was emitted for a null item.
        if (scheduledAdItem == null) return

        // a duration of -1.0 is treated as unknown
        val timeShift = timeService.duration.takeIf { it != -1.0 } ?: 0.0
        eventEmitter.emit(
            PlayerEvent.AdStarted(
                AdSourceType.Ima,
                null,
                0,
                adDuration,
                scheduledAdItem.getAdPositionSeconds(timeShift),
                scheduledAdItem.adItem.position,
                skipTimeOffset,
                scheduledAdItem.ad,
            ),
        )
    }

    /**
     * Ordered from outermost to innermost: None, then AdBreak, then Ad.
     */
    private enum class AdState {
        None,
        AdBreak,
        Ad,
    }
}
