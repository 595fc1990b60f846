/*
 * Contract for raising player errors, either from a code with placeholder replacements or from a
 * prebuilt event.
 */
package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.event.PlayerEvent

internal interface PlayerErrorHandler {

    fun emitError(errorCode: PlayerErrorCode, data: Any?, vararg replacements: String)

    fun emitErrorEvent(errorEvent: PlayerEvent.Error)
}
