/*
 * Routes ad playback callbacks for the current scheduled item into AdEventSender and the ad
 * playback controller. handleAdItem supplies that item; until it is called, onAdStarted does
 * nothing and the other calls pass null on. Content is paused only when the sender accepts a
 * fallback start. The ad break is ended only when a missing AdFinished was made up.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.ads.AdPlayer

internal class AdSessionController(
    private val adPlayer: AdPlaybackController2,
    private val bitmovinVideoAdPlayer: AdPlayer,
    private val adEventSender: AdEventSender
) : ScheduledAdItemHandler, AdPlaybackListener {

    /**
     * Replaced wholesale by each handleAdItem call; only the latest item is used.
     */
    private var scheduledAdItem: AdItemController? = null

    override fun onAdBreakFinished() {
        if (adEventSender.compensateMissingAdFinished(scheduledAdItem)) {
            adPlayer.endAdBreak()
        }
    }

    override fun onAdStarted() {
        val item = scheduledAdItem ?: return
        // -1.0 is passed through unchanged as the skip time offset of the emitted AdStarted event.
        if (adEventSender.beginFallbackAd(bitmovinVideoAdPlayer.duration, -1.0, item)) {
            adPlayer.requestContentPause()
        }
    }

    override fun onAdQuartile(quartile: AdQuartile) {
        adEventSender.compensateMissingAdQuartile(quartile)
    }

    override fun onSourceConfigChanged(sourceConfig: SourceConfig) {
        scheduledAdItem?.sourceConfig = sourceConfig
    }

    override fun handleAdItem(scheduledAdItem: AdItemController) {
        this.scheduledAdItem = scheduledAdItem
    }
}
