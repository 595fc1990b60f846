/*
 * Disposable manager that turns an AdItem into a scheduled AdItemController and later unschedules
 * it.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.deficiency.PlayerWarningHandler

internal interface ScheduledAdItemManager : Disposable {
    /**
     * The result may be null and the warning handler is optional; unscheduleAdItem also accepts
     * null.
     */
    fun scheduleAdItem(adItem: AdItem, warningCallback: PlayerWarningHandler?): AdItemController?
    fun unscheduleAdItem(scheduledAdItem: AdItemController?)
}
