/*
 * Contract for a timer that can be set, sought, reset, enabled and disabled, and that reports a
 * Long and a nullable T to its listeners.
 */
package com.bitmovin.player.core.util

internal interface SeekableTimer<T> {
    fun addListener(listener: (Long, T?) -> Unit)
    fun setTime(time: Long)
    fun seekTo(to: Long)
    fun reset()
    fun enable()
    fun disable()
}
