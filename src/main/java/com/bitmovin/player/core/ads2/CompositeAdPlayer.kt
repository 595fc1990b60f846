/*
 * Fans ad playback out over one handler for each ad source type. An ad item goes only to the
 * handler for its own source type. If no handler is registered for that type, an
 * AdvertisingGeneral warning is emitted and logged instead. Play, pause, skip and release reach
 * every handler, and isAd is true when any handler reports an ad.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.handler.EventEmitter2

internal class CompositeAdPlayer(
    private val players: Map<AdSourceType, AdPlaybackHandler>,
    private val eventEmitter: EventEmitter2
) : AdPlaybackHandler {

    override val isAd: Boolean
        get() = players.values.any { it.isAd }

    override fun dispatchAdItem(scheduledAdItem: AdItemController) {
        // dispatchAdItem returns Unit, so the warning branch runs only when the map has no entry
        // for the type.
        players[scheduledAdItem.adSourceType]?.dispatchAdItem(scheduledAdItem)
            ?: "No ad player registered for ad type ${scheduledAdItem.adSourceType}.".let { warningMessage ->
                eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, warningMessage))
                adPlayerLogger.traceMessage(warningMessage)
            }
    }

    override fun pause() {
        players.values.forEach { it.pause() }
    }

    override fun play() {
        players.values.forEach { it.play() }
    }

    override fun release() {
        players.values.forEach { it.release() }
    }

    override fun skip() {
        players.values.forEach { it.skip() }
    }
}
