/*
 * Contract for raising source errors from a code, and source warnings either from a code with
 * placeholder replacements or from a prebuilt event.
 */
package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent

internal interface SourceEventHandler {

    fun emitError(errorCode: SourceErrorCode, data: Any?, vararg replacements: String)

    fun emitWarning(warningCode: SourceWarningCode, vararg replacements: String)

    fun emitWarningEvent(warningEvent: SourceEvent.Warning)
}
