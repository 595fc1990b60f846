/*
 * Declares loading an ad item, registering an ad error listener and releasing the loader.
 */
package com.bitmovin.player.core.ads2

internal interface AdItemLoaderContract {
    fun loadAd(scheduledAdItem: AdItemController)
    fun setAdErrorCallback(adErrorCallback: AdErrorListener)
    fun release()
}
