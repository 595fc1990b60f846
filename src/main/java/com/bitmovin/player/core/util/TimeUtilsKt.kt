/*
 * Uses elapsedRealtime() plus the offset when an offset is given, and otherwise uses currentTime.
 */
package com.bitmovin.player.core.util

internal fun TimeProvider.resolveCurrentTime(elapsedRealtimeEpochOffset: Long?): Long {
    return elapsedRealtimeEpochOffset?.let { elapsedRealtime() + it }
        ?: currentTime
}
