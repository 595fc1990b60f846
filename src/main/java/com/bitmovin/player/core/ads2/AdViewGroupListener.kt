/*
 * Callback telling an observer that the ad view group changed to a non-null group.
 */
package com.bitmovin.player.core.ads2

import android.view.ViewGroup

internal interface AdItemObserver {
    fun adViewGroupUpdate(oldAdViewGroup: ViewGroup? = null, newAdViewGroup: ViewGroup)
}
