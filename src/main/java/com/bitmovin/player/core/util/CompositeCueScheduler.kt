/*
 * Fans each timer call out to every wrapped SeekableTimer in list order, so several schedules
 * seek, advance, pause and reset together.
 */
package com.bitmovin.player.core.util

internal class CompositeCueScheduler<T>(private val schedules: List<SeekableTimer<T>>) : SeekableTimer<T> {
    private var listener: ((Long, T) -> Unit)? = null

    override fun seekTo(to: Long) {
        schedules.forEach { it.seekTo(to) }
    }

    override fun setTime(time: Long) {
        schedules.forEach { it.setTime(time) }
    }

    override fun disable() {
        schedules.forEach { it.disable() }
    }

    override fun enable() {
        schedules.forEach { it.enable() }
    }

    override fun addListener(value: ((Long, T) -> Unit)?) {
        listener = value
        // The same listener is registered on every child, so cues from any of them arrive through
        // one callback.
        schedules.forEach { it.addListener(value) }
    }

    override fun reset() {
        schedules.forEach { it.reset() }
    }
}
