// Stand-in for the player SDK's public API (not served): values carried by some events.
package com.bitmovin.player.api.event.data

import com.bitmovin.player.api.source.Source

/** A point of one source's timeline, in seconds. */
data class SeekPosition(
    val source: Source,
    val time: Double,
)

data class CastPayload(
    val currentTime: Double,
    val deviceName: String?,
)
