/*
 * Single-method callback, usable as a lambda, that receives an item and its new AdLoadState.
 */
package com.bitmovin.player.core.ads2

internal fun interface AdItemStatusListener {
    fun onAdItemStatusChanged(scheduledAdItem: AdItemController, adItemStatus: AdLoadState)
}
