// Stand-in for the player SDK's public API (not served): buffer sizes.
package com.bitmovin.player.api.buffer

data class BufferMediaTypeConfig @JvmOverloads constructor(
    /** Seconds to buffer ahead of the playhead. */
    var forwardDuration: Double = 50.0,
)

data class BufferConfig @JvmOverloads constructor(
    var audioAndVideo: BufferMediaTypeConfig = BufferMediaTypeConfig(),
    /** Seconds needed before playback starts, and after a stall. */
    var startupThreshold: Double = 2.5,
    var restartThreshold: Double = 5.0,
)
