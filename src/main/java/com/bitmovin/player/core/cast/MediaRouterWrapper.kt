/*
 * Adapts an androidx MediaRouter to CastRouteManager. The selected route and both callback methods
 * forward straight to the router, and the wrapper keeps no state of its own.
 */
package com.bitmovin.player.core.cast

import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter

internal class MediaRouterWrapper(private val mediaRouter: MediaRouter) : CastRouteManager {
    override val selectedRoute: MediaRouter.RouteInfo
        get() = mediaRouter.selectedRoute

    override fun removeRouteCallback(callback: MediaRouter.Callback) {
        mediaRouter.removeCallback(callback)
    }

    override fun addRouteCallback(selector: MediaRouteSelector, callback: MediaRouter.Callback) {
        mediaRouter.addCallback(selector, callback)
    }
}
