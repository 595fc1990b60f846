/*
 * A DefaultLoadControl with fixed starting buffer settings, whose durations can be changed at
 * runtime in seconds and whose loading can be switched off. Setters convert seconds to
 * milliseconds, then multiply by 1000 to store microseconds. Getters convert microseconds back to
 * seconds. shouldContinueLoading uses the base decision only while loading is enabled.
 */
package com.bitmovin.player.core.wiring

import com.bitmovin.player.core.util.microsToSeconds
import com.bitmovin.player.core.util.secondsToMillis
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.upstream.DefaultAllocator

/**
 * [DefaultLoadControl] whose buffer durations are set in seconds and whose loading can be switched off.
 */
internal open class StateStore : DefaultLoadControl(
    /* allocator = */ DefaultAllocator(
        true,
        65536
    ),
    /* minBufferMs = */ 50000,
    /* maxBufferMs = */ 50000,
    /* bufferForPlaybackMs = */ 2500,
    /* bufferForPlaybackAfterRebufferMs = */ 5000,
    /* targetBufferBytes = */ -1,
    /* prioritizeTimeOverSizeThresholds = */ true,
    0,
    false
) {

    var backBufferDuration: Double
        get() = backBufferDurationUs.microsToSeconds()
        set(value) {
            // Seconds are stored as microseconds: 2.5 becomes 2500 ms and then 2,500,000 µs.
            backBufferDurationUs = value.secondsToMillis() * 1000
        }

    var maxBufferDuration: Double
        get() = maxBufferUs.microsToSeconds()
        set(value) {
            maxBufferUs = value.secondsToMillis() * 1000
        }

    fun setMinBufferDuration(duration: Double) {
        minBufferUs = duration.secondsToMillis() * 1000
    }

    fun setBufferForPlaybackDuration(duration: Double) {
        bufferForPlaybackUs = duration.secondsToMillis() * 1000
    }

    fun setBufferForPlaybackAfterRebufferDuration(duration: Double) {
        bufferForPlaybackAfterRebufferUs = duration.secondsToMillis() * 1000
    }

    /**
     * Starts true, so loading follows the base rules until setLoadingEnabled(false) is called.
     */
    private var loadingEnabled: Boolean = true

    /**
     * Controls whether the ExoPlayer should load the current/active media.
     */
    fun setLoadingEnabled(loadingEnabled: Boolean) {
        this.loadingEnabled = loadingEnabled
    }

    override fun reset(resetAllocator: Boolean) {
        super.reset(resetAllocator)
    }

    override fun shouldContinueLoading(
        playbackPositionUs: Long, bufferedDurationUs: Long, playbackSpeed: Float
    ): Boolean {
        // Because && short-circuits, while loading is disabled the base check is skipped entirely
        // and false is returned, so buffering stops regardless of how little is buffered.
        return loadingEnabled
            && super.shouldContinueLoading(playbackPositionUs, bufferedDurationUs, playbackSpeed)
    }

    companion object
}
