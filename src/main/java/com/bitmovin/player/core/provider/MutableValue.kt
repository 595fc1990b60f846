/*
 * Adds in-place updating, from a function of the current value, to an observable value.
 */
package com.bitmovin.player.core.provider

internal interface MutableValue<T> : ObservableValue<T> {
    fun update(function: (T) -> T)
}
