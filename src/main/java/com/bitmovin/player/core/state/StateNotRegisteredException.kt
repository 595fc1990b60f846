/*
 * Runtime error naming a state class and store ID that have no registered state; a null ID prints
 * as null.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.core.provider.ProxyState
import kotlin.reflect.KClass

internal class StateNotRegisteredException(stateClass: KClass<out ProxyState<*>>, storeId: String?) : RuntimeException(
    "No state for ${stateClass.simpleName} with ID $storeId is registered."
)
