/*
 * Base for window descriptions holding start times, a duration in milliseconds, a
 * synthesized-times flag and an optional epoch offset.
 */
package com.bitmovin.player.core.latency

sealed class WindowInformation(
    val windowStartTime: Long,
    val sessionStartTime: Long,
    val localSessionStartTime: Long,
    val areStartTimesSynthesized: Boolean,
    val duration: Long,
    val elapsedRealTimeEpochOffset: Long?,
) {
    // elapsedRealTimeEpochOffset is not part of equality
    override fun equals(other: Any?): Boolean {
        // Equality ignores the offset and the concrete subclass: any two windows with matching
        // other fields are equal.
        if (this === other) return true
        if (other !is WindowInformation) return false
        if (windowStartTime != other.windowStartTime) return false
        if (sessionStartTime != other.sessionStartTime) return false
        if (localSessionStartTime != other.localSessionStartTime) return false
        if (areStartTimesSynthesized != other.areStartTimesSynthesized) return false
        return duration == other.duration
    }

    /**
     * Hashes the same five fields equals compares, so equal windows hash alike; a field added to
     * one must be added to the other.
     */
    override fun hashCode(): Int {
        var result = windowStartTime.hashCode()
        result = 31 * result + sessionStartTime.hashCode()
        result = 31 * result + localSessionStartTime.hashCode()
        result = 31 * result + areStartTimesSynthesized.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    /**
     * Always prints the base name, not the subclass, and includes the offset even though equality
     * ignores it.
     */
    override fun toString(): String =
        "WindowInformation(windowStartTime=$windowStartTime, sessionStartTime=$sessionStartTime, " +
            "localSessionStartTime=$localSessionStartTime, areStartTimesSynthesized=$areStartTimesSynthesized, " +
            "duration=$duration, elapsedRealTimeEpochOffset=$elapsedRealTimeEpochOffset)"
}
