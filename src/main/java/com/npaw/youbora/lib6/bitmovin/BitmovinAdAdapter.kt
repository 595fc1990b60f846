/*
 * Reports Bitmovin player ad events to the AdAdapter base by attaching listeners to the player and
 * turning each event into the matching fire call. Listeners are registered from init, so reporting
 * starts as soon as the adapter is constructed. unregisterListeners detaches the same listener
 * instances. The ad start event records the ad position and provider, which getPosition and
 * getAdProvider read later. fireStop clears the position so it does not carry over to the next ad.
 */
package com.npaw.youbora.lib6.bitmovin

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.npaw.youbora.lib6.adapter.AdAdapter

/**
 * Adapter to monitor advertisements of the Bitmovin player.
 *
 * @param player instance of the Bitmovin player.
 */
open class BitmovinAdAdapter(
    player: Player
) : AdAdapter<Player>(player) {

    /**
     * Raw position string from the last AdStarted event, or null after fireStop.
     */
    private var adPosition: String? = null
    private var adProvider: String? = null

    // Events
    private val adStartEvent = EventListener<PlayerEvent.AdStarted> { event ->
        adPosition = event.position
        // String templating turns a null clientType into the text "null", so the provider is never
        // null once an ad has started.
        adProvider = "${event.clientType}"
        // Resume, start and join are all fired from this single event, in this order.
        fireResume()
        fireStart()
        fireJoin()
    }
    private val adClickedEvent = EventListener<PlayerEvent.AdClicked> { event ->
        fireClick(event.clickThroughUrl)
    }
    private val adErrorEvent = EventListener<PlayerEvent.AdError> { event ->
        fireFatalError("${event.code}", event.message)
    }
    private val adQuartileEvent = EventListener<PlayerEvent.AdQuartile> { event ->
        when (event.quartile.percentage) {
            0.25 -> fireQuartile(1)
            0.50 -> fireQuartile(2)
            0.75 -> fireQuartile(3)
        }
    }
    private val adSkippedEvent = EventListener<PlayerEvent.AdSkipped> {
        fireSkip()
    }
    private val adFinishedEvent = EventListener<PlayerEvent.AdFinished> {
        fireStop()
    }
    private val adBreakFinishedEvent = EventListener<PlayerEvent.AdBreakFinished> {
        fireAdBreakStop()
    }

    init {
        registerListeners()
    }

    // Overridden methods

    override fun getPlayhead(): Double? {
        return player?.currentTime
    }

    override fun getPosition(): AdPosition {
        var position = AdPosition.UNKNOWN
        // Only the exact string "post" maps to POST. Any other value, including null, gives
        // UNKNOWN.
        if (adPosition == "post") {
            position = AdPosition.POST
        }
        return position
    }

    override fun getAdProvider(): String? {
        return adProvider
    }

    override fun fireStop(params: Map<String, String>) {
        super.fireStop(params)
        // Cleared after the base stop runs, so getPosition returns UNKNOWN until the next
        // AdStarted event.
        adPosition = null
    }

    override fun registerListeners() {
        super.registerListeners()
        player?.on(PlayerEvent.AdStarted::class.java, adStartEvent)
        player?.on(PlayerEvent.AdClicked::class.java, adClickedEvent)
        player?.on(PlayerEvent.AdError::class.java, adErrorEvent)
        player?.on(PlayerEvent.AdQuartile::class.java, adQuartileEvent)
        player?.on(PlayerEvent.AdSkipped::class.java, adSkippedEvent)
        player?.on(PlayerEvent.AdFinished::class.java, adFinishedEvent)
        player?.on(PlayerEvent.AdBreakFinished::class.java, adBreakFinishedEvent)
    }

    /**
     * Detaches the exact listener instances attached in registerListeners, then calls the base
     * last, which reverses the registration order where the base ran first.
     */
    override fun unregisterListeners() {
        player?.off(PlayerEvent.AdStarted::class.java, adStartEvent)
        player?.off(PlayerEvent.AdClicked::class.java, adClickedEvent)
        player?.off(PlayerEvent.AdError::class.java, adErrorEvent)
        player?.off(PlayerEvent.AdQuartile::class.java, adQuartileEvent)
        player?.off(PlayerEvent.AdSkipped::class.java, adSkippedEvent)
        player?.off(PlayerEvent.AdFinished::class.java, adFinishedEvent)
        player?.off(PlayerEvent.AdBreakFinished::class.java, adBreakFinishedEvent)
        super.unregisterListeners()
    }
}
