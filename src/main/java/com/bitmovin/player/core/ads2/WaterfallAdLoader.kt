/*
 * Loads ads through one loader per ad source type and falls back across an item's sources when a
 * load fails. Construction installs one shared error callback on every loader. On an error, that
 * callback advances the item's source and loads again through this class, so the new source's type
 * chooses the loader. Only when the item is null or advanceSource returns false is the item marked
 * ERROR. The error then goes to the listener given to setAdErrorCallback, if one is set.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.handler.EventEmitter2

internal class WaterfallAdLoader(
    private val loaders: Map<AdSourceType, AdItemLoaderContract>,
    private val eventEmitter: EventEmitter2
) : AdItemLoaderContract {

    private var adErrorCallback: AdErrorListener? = null

    // Retries with the next ad source before passing the error on
    private val waterfallCallback: AdErrorListener = object : AdErrorListener {
        override fun onAdError(
            scheduledAdItem: AdItemController?,
            errorCodeNumber: Int,
            message: String,
            config: AdConfig
        ) {
            if (scheduledAdItem != null && scheduledAdItem.advanceSource()) {
                val source = scheduledAdItem.adItem.sources[scheduledAdItem.currentSourceIndex]
                "Failed to load ad, try waterfalling: ${source.tag}".let { warningMsg ->
                    eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, warningMsg))

                    logger.traceMessage(warningMsg)

                    // Resetting to NOT_LOADED keeps the item from staying marked as failed while
                    // its next source loads.
                    scheduledAdItem.loadState = AdLoadState.NOT_LOADED
                    this@WaterfallAdLoader.loadAd(scheduledAdItem)
                }
            } else {
                scheduledAdItem?.loadState = AdLoadState.ERROR
                adErrorCallback?.onAdError(scheduledAdItem, errorCodeNumber, message, config)
            }
        }
    }

    init {
        loaders.values.forEach { it.setAdErrorCallback(waterfallCallback) }
    }

    override fun setAdErrorCallback(adErrorCallback: AdErrorListener) {
        this.adErrorCallback = adErrorCallback
    }

    override fun loadAd(scheduledAdItem: AdItemController) {
        // An unregistered type only emits a warning; no error callback fires and the item's load
        // state is left unchanged.
        loaders[scheduledAdItem.adSourceType]
            ?.loadAd(scheduledAdItem)
            ?: "No ad loader registered for ad type ${scheduledAdItem.adSourceType}".let { warningMsg ->
                eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, warningMsg))
                logger.traceMessage(warningMsg)
            }
    }

    override fun release() {
        loaders.values.forEach { it.release() }
        // After release, errors still reaching the waterfall callback are no longer passed on to
        // the old listener.
        adErrorCallback = null
    }
}
