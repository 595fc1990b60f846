// Stand-in for the player SDK's public API (not served): live-stream settings.
package com.bitmovin.player.api.live

data class LiveConfig @JvmOverloads constructor(
    /** Seconds behind the live edge to play at; null uses the manifest's suggestion. */
    var liveEdgeOffset: Double? = null,
    /** Seconds; a time-shift window shorter than this disables time shifting. */
    var minTimeShiftBufferDepth: Double = -40.0,
)
