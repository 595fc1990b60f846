/*
 * Builds source error and warning events and forwards them to the source event emitter. The coded
 * entry points get their message text from DeficiencyMessages, putting the replacements into
 * numbered placeholders. They then delegate to the matching method that emits a prebuilt event, so
 * coded and prebuilt events share one path to the emitter. A code without a mapped resource still
 * produces an event, with an empty message.
 */
package com.bitmovin.player.core.deficiency

import android.content.Context
import com.bitmovin.player.api.deficiency.DeficiencyCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.handler.SourceEventEmitter

internal class SourceEmitter(
    private val context: Context,
    private val eventEmitter: SourceEventEmitter,
) : SourceEventHandler {

    override fun emitError(errorCode: SourceErrorCode, data: Any?, vararg replacements: String) {
        emitErrorEvent(
            SourceEvent.Error(
                code = errorCode,
                message = getMessage(context, errorCode, *replacements),
                data = data,
            ),
        )
    }

    /**
     * Not declared in SourceEventHandler, so code that holds only that interface cannot send a
     * prebuilt error event.
     */
    fun emitErrorEvent(errorEvent: SourceEvent.Error) {
        eventEmitter.emit(errorEvent)
    }

    override fun emitWarning(warningCode: SourceWarningCode, vararg replacements: String) {
        emitWarningEvent(
            SourceEvent.Warning(
                code = warningCode,
                message = getMessage(context, warningCode, *replacements),
            ),
        )
    }

    override fun emitWarningEvent(warningEvent: SourceEvent.Warning) {
        eventEmitter.emit(warningEvent)
    }

    private fun getMessage(
        context: Context,
        deficiencyCode: DeficiencyCode,
        vararg replacements: String,
    ): String = DeficiencyMessages.getMessage(context, deficiencyCode, *replacements)
}
