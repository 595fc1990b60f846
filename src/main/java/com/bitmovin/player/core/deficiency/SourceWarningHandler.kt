/*
 * Callback contract that receives a source warning code together with its message text.
 */
package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.deficiency.SourceWarningCode

internal fun interface SourceWarningHandler {

    fun handleWarning(code: SourceWarningCode, message: String)
}
