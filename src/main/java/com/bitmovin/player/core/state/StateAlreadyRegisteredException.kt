/*
 * Runtime error naming a state's class and store ID that are already registered; a null ID prints
 * as null.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.core.provider.ProxyState

internal class StateAlreadyRegisteredException(state: ProxyState<*>, storeId: String?) : RuntimeException(
    "A state for ${state::class.simpleName} with ID $storeId is already registered."
)
