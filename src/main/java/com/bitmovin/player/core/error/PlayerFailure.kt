package com.bitmovin.player.core.error

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent

/**
 * A [RuntimeException] representing failure states.
 *
 * Used both for general Player errors as well as specific source errors.
 */
internal sealed class PlayerFailure : RuntimeException() {
    /**
     * Wraps a player-level error event so it can be thrown as an exception.
     */
    class PlayerErrorFailure(val errorEvent: PlayerEvent.Error) : PlayerFailure()
    /**
     * Carries a source error event together with the id of the source it belongs to.
     */
    class SourceErrorFailure(val sourceId: String, val errorEvent: SourceEvent.Error) : PlayerFailure()
}
