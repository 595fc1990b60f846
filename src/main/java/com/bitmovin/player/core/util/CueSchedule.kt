package com.bitmovin.player.core.util

/**
 * A timer that fires listeners for cues whose start falls in the time span it moves across.
 */
internal interface CueSchedule<T> : SeekableTimer<T> {

    /**
     * Schedule a new cue.
     *
     * @param data data to pass into the listener callback
     * @param start when the cue will be started
     * @param duration for how long the cue will be active. Defaults to 0.
     */
    fun schedule(data: T, start: Long, duration: Long = 0L)

    /**
     * Clear all cues. Does not call any listeners
     */
    fun clear()
}
