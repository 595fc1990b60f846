/*
 * Keeps a start-sorted list of timed cues and calls the listener as playback time moves, with
 * every method locked on this object. setTime fires the cues getRange finds between the previous
 * and new time during forward playback, while seekTo fires cues active at the target that were not
 * active at the previous time. A backward jump, the first update after reset, or any update while
 * disabled only records the new time.
 */
package com.bitmovin.player.core.util

internal class CueScheduler<T> : CueSchedule<T> {

    private val cues = mutableListOf<TimedCue<T>>()
    /**
     * -1 marks that no time is known yet, so the first setTime fires nothing.
     */
    private var lastTime: Long = -1
    private var disabled = false
    var listener: ((Long, T) -> Unit)? = null
        private set

    override fun addListener(listener: ((Long, T) -> Unit)?) {
        this.listener = listener
    }

    override fun clear() {
        synchronized(this) {
            cues.clear()
        }
    }

    override fun disable() {
        synchronized(this) {
            disabled = true
        }
    }

    override fun enable() {
        synchronized(this) {
            disabled = false
        }
    }

    override fun schedule(data: T, start: Long, duration: Long) {
        synchronized(this) {
            cues.addSortedByStart(TimedCue(data, start, duration))
        }
    }

    override fun reset() {
        synchronized(this) {
            lastTime = -1
        }
    }

    override fun setTime(time: Long) {
        synchronized(this) {
            // Example: lastTime 5000 and time 3000 counts as a jump back, so nothing fires and
            // lastTime becomes 3000.
            val hasPassedPreviousTime = lastTime == -1L || lastTime > time
            when {
                disabled || hasPassedPreviousTime -> {
                    lastTime = time
                }
                cues.isEmpty() -> {
                    // Returns without updating lastTime, so a cue scheduled later is checked from
                    // this older time.
                    return
                }
                else -> {
                    val notifyList = cues.getRange(startTime = lastTime, endTime = time).toList()
                    notifyList.forEach { (_, value, start) ->
                        listener?.invoke(start, value)
                    }
                    lastTime = time
                }
            }
        }
    }

    override fun seekTo(to: Long) {
        synchronized(this) {
            if (!disabled) {
                val notifyList = cues.filter {
                    it.isActiveAt(to) && !it.isActiveAt(lastTime)
                }.toList()
                notifyList.forEach { (_, value, start) ->
                    listener?.invoke(start, value)
                }
            }
            // Updated even while disabled, so enabling later does not replay cues from before the
            // seek.
            lastTime = to
        }
    }
}
