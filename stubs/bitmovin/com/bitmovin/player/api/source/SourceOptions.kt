// Stand-in for the player SDK's public API (not served): where playback of a source starts.
package com.bitmovin.player.api.source

data class SourceOptions @JvmOverloads constructor(
    /** Seconds from [startOffsetTimelineReference]; null starts at the default position. */
    val startOffset: Double? = null,
    val startOffsetTimelineReference: TimelineReferencePoint? = null,
)
