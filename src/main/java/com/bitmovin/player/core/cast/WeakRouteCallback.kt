package com.bitmovin.player.core.cast

import u0.t0_2
import java.lang.ref.WeakReference

/**
 * Media router callback that checks on every route or provider change whether the weak reference to
 * [CastDialogManager] has been cleared, and if so removes itself from the router.
 */
internal class WeakRouteCallback(
    handler: CastDialogManager,
) : t0_2.b_2() {
    /**
     * A weak reference, so registration with the router does not keep the handler alive.
     */
    private val handlerRef = WeakReference(handler)

    /**
     * Every provider and route event below goes through this single check.
     */
    private fun removeIfHandlerGone(router: t0_2) {
        if (handlerRef.isCleared()) {
            router.q(this)
        }
    }

    override fun onProviderAdded(
        router: t0_2,
        provider: t0_2.h_2,
    ) {
        removeIfHandlerGone(router)
    }

    override fun onProviderChanged(
        router: t0_2,
        provider: t0_2.h_2,
    ) {
        removeIfHandlerGone(router)
    }

    override fun onProviderRemoved(
        router: t0_2,
        provider: t0_2.h_2,
    ) {
        removeIfHandlerGone(router)
    }

    override fun onRouteAdded(
        router: t0_2,
        info: t0_2.i_2,
    ) {
        removeIfHandlerGone(router)
    }

    override fun onRouteChanged(
        router: t0_2,
        info: t0_2.i_2,
    ) {
        removeIfHandlerGone(router)
    }

    override fun onRouteRemoved(
        router: t0_2,
        info: t0_2.i_2,
    ) {
        removeIfHandlerGone(router)
    }
}
