/*
 * Builds player error events and hands them to the player event emitter. emitError gets the
 * message text for the code from DeficiencyMessages, with placeholders filled from the
 * replacements. It wraps that text and the caller's data in PlayerEvent.Error, then routes the
 * event through emitErrorEvent. As a result, coded errors and prebuilt events reach the emitter by
 * the same path.
 */
package com.bitmovin.player.core.deficiency

import android.content.Context
import com.bitmovin.player.api.deficiency.DeficiencyCode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.handler.PlayerEventEmitter

internal class PlayerErrorEmitter(
    private val context: Context,
    private val eventEmitter: PlayerEventEmitter,
) : PlayerErrorHandler {

    override fun emitError(errorCode: PlayerErrorCode, data: Any?, vararg replacements: String) {
        emitErrorEvent(
            PlayerEvent.Error(
                code = errorCode,
                message = getMessage(context, errorCode, *replacements),
                data = data,
            ),
        )
    }

    override fun emitErrorEvent(errorEvent: PlayerEvent.Error) {
        eventEmitter.emit(errorEvent)
    }

    private fun getMessage(
        context: Context,
        deficiencyCode: DeficiencyCode,
        vararg replacements: String,
    ): String = DeficiencyMessages.getMessage(context, deficiencyCode, *replacements)
}
