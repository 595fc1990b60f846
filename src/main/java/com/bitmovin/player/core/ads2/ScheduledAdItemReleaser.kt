/*
 * Contract for releasing one scheduled ad item or releasing everything.
 */
package com.bitmovin.player.core.ads2

internal interface ScheduledAdItemReleaser {
    fun releaseAdItem(scheduledAdItem: AdItemController)

    fun release()
}
