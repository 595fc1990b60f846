/*
 * Tears down an ad item by destroying its AdsManager, clearing that reference and marking the item
 * DESTROYED, a terminal state.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.base.internal.logging.InternalLogger

internal object AdItemDestroyer {
    fun destroy(scheduledAdItem: AdItemController) {
        destroyAdItem(scheduledAdItem)
    }

    private fun destroyAdItem(scheduledAdItem: AdItemController) {
        scheduledAdItem.adsManager?.destroy()
        // Clearing the reference makes a repeated call skip the destroy; it only sets the state
        // again.
        scheduledAdItem.adsManager = null
        InternalLogger.debug("destroyed AdsManager")

        scheduledAdItem.loadState = AdLoadState.DESTROYED
    }
}
