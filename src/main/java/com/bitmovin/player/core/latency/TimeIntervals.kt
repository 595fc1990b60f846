/*
 * Clamps a configured time-changed interval so it is never below 25 milliseconds converted to
 * seconds.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.player.core.util.milliToDecimalSeconds

internal object TimeIntervals {
    fun coerceInterval(timeChangedEventInterval: Double): Double {
        return timeChangedEventInterval.coerceAtLeast(minTimeChangedEventInterval)
    }

    private val minTimeChangedEventInterval: Double = 25L.milliToDecimalSeconds()
}
