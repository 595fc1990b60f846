/*
 * Holds a value in a MutableStateFlow that readers can observe. The update method applies a change
 * without locking.
 */
package com.bitmovin.player.core.provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class StateHolder<T>(initialValue: T) : MutableValue<T> {
    private val flow = MutableStateFlow(initialValue)

    override

    fun asFlow(): StateFlow<T> = flow

    override val value get() = asFlow().value

    override fun update(function: (T) -> T) {
        // Compare-and-set loop: if another thread changed the value between the read and the set,
        // the function runs again on the newer value. It may therefore run more than once and
        // should have no side effects.
        while (true) {
            val prevValue = flow.value
            val nextValue = function(prevValue)
            if (flow.compareAndSet(prevValue, nextValue)) {
                return
            }
        }
    }
}
