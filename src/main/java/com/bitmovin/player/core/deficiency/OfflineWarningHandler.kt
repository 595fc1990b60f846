/*
 * Callback contract that receives an offline warning code together with its message text.
 */
package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.deficiency.OfflineWarningCode

internal fun interface OfflineWarningHandler {

    fun handleWarning(code: OfflineWarningCode, message: String)
}
