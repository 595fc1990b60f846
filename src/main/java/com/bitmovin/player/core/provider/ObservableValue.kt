/*
 * Gives the current value plus a StateFlow that emits its later changes.
 */
package com.bitmovin.player.core.provider

import kotlinx.coroutines.flow.StateFlow

internal interface ObservableValue<T> {
    val value: T
    fun asFlow(): StateFlow<T>
}
