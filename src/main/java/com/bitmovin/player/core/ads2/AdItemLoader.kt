/*
 * Prepares an ad item in one synchronous call. The item goes to LOADING, gets a DefaultAdConfig
 * carrying its replaceContentDuration, gets a player error listener, then goes to LOADED. No step
 * waits or fails, so callers see LOADED as soon as loadAd returns.
 */
package com.bitmovin.player.core.ads2

internal class AdItemLoader : AdItemLoaderContract {
    private var adErrorCallback: AdErrorListener? = null

    @Synchronized
    override fun loadAd(scheduledAdItem: AdItemController) {
        scheduledAdItem.loadState = AdLoadState.LOADING

        scheduledAdItem.adConfig = DefaultAdConfig(
            scheduledAdItem.adItem.replaceContentDuration,
        )

        // The callback field is read when an error fires, not when the listener is added. A
        // callback set after loadAd still receives errors, and errors before any callback is set
        // are dropped.
        scheduledAdItem.addPlayerErrorListener {
            adErrorCallback?.onAdError(
                scheduledAdItem = scheduledAdItem,
                errorCode = it.code.value,
                errorMessage = it.message,
                adConfig = scheduledAdItem.adConfig,
            )
        }

        scheduledAdItem.loadState = AdLoadState.LOADED
    }

    override fun setAdErrorCallback(adErrorCallback: AdErrorListener) {
        this.adErrorCallback = adErrorCallback
    }

    override fun release() {
        // no-op
    }
}
