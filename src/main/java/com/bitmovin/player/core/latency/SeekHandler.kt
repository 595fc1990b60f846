/*
 * Declares seeking an internal source to a position, with an apiTransparentSeek flag.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.player.core.cast2.InternalSource

internal interface SeekHandler {
    fun seek(to: InternalSource, position: Double, apiTransparentSeek: Boolean)
}
