package com.bitmovin.player.core.provider

import kotlin.reflect.KClass

/**
 * Map key for a registered state. The exact class and the id both take part in equality.
 */
internal data class StoreRegistration(

    /**
     * The [StoreState] instance class.
     */
    val stateClass: KClass<out StoreState<*>>,

    /**
     * The [StoreState] id, or null if it has no id.
     */
    val storeId: String?,
)
