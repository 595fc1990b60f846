package com.bitmovin.player.core.cast

import android.content.Context
import u0.t0_2

/**
 * Returns a default implementation for accessing Android's media router.
 */
internal fun createRouteManager(context: Context): CastRouteManager {
    // The application context is used, so the router does not hold on to a shorter-lived context.
    val mediaRouter = t0_2.i(context.applicationContext)
    return CastRouteManagerImpl(mediaRouter)
}
