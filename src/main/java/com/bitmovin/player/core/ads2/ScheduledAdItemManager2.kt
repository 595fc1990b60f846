/*
 * Tracks scheduled ad items in one list. Scheduling wraps an AdItem and its warning handler in a
 * new AdItemController and records it. Unscheduling disposes and drops one item, and dispose
 * disposes every item and empties the list.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.base.internal.logging.InternalLogger
import com.bitmovin.player.core.deficiency.PlayerWarningHandler

internal class ScheduledAdItemManager2 : ScheduledAdItemManager {

    private val scheduledAdItems = mutableListOf<AdItemController>()

    override fun scheduleAdItem(adItem: AdItem, warningCallback: PlayerWarningHandler?): AdItemController {
        return AdItemController(adItem, warningCallback).also {
            scheduledAdItems.add(it)
        }
    }

    override fun unscheduleAdItem(scheduledAdItem: AdItemController?) {
        scheduledAdItem?.dispose()
        // A null or unregistered item is only logged at debug level, and a non-null one is still
        // disposed first.
        if (!scheduledAdItems.remove(scheduledAdItem)) {
            InternalLogger.debug("Releasing a ScheduledAdItem that's not registered")
        }
    }

    override fun dispose() {
        scheduledAdItems.forEach { scheduledAdItem ->
            InternalLogger.debug("destroying ScheduledAdItem in ScheduledAdItemManager dispose")
            scheduledAdItem.dispose()
        }
        scheduledAdItems.clear()
    }
}
