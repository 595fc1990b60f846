package com.bitmovin.player.core.cast

import u0.s0_2
import u0.t0_2

/**
 * Manager responsible for managing the Android media router.
 */
internal interface CastRouteManager {
    /**
     * Get the currently selected route, if any.
     */
    fun getSelectedRoute(): t0_2.i_2?

    /**
     * Add a Route Callback.
     *
     * @param selector Information about the type of routes that are queried.
     * @param callback Callback to be added and to track any changes.
     */
    fun addRouteCallback(
        selector: s0_2,
        callback: t0_2.b_2,
    )

    /**
     * Remove an already added routing callback.
     *
     * @param callback Callback to be removed from the listeners.
     */
    fun removeRouteCallback(callback: t0_2.b_2)
}
