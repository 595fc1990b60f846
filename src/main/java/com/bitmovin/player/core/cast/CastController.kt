/*
 * Declares the contract for mapping sources to cast item ids and back, signalling readiness,
 * checking initialization and tearing down.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.cast2.InternalSource

internal interface CastController {

    fun getSourceByCastItemId(castItemId: Int): InternalSource?

    fun getCastItemId(source: Source): Int?

    fun addReadyCallback(callback: () -> Unit)

    fun isInitialized(): Boolean

    fun destroy()
}
