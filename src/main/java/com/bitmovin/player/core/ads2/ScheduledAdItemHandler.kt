/*
 * Single entry point that receives a scheduled ad item to handle.
 */
package com.bitmovin.player.core.ads2

internal interface ScheduledAdItemHandler {
    fun handleAdItem(scheduledAdItem: AdItemController)
}
