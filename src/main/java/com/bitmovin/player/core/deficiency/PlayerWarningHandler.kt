/*
 * Public callback contract that takes a player warning code and its message text.
 */
package com.bitmovin.player.core.deficiency

import com.bitmovin.player.api.deficiency.PlayerWarningCode

fun interface PlayerWarningHandler {

    fun handleWarning(warningCode: PlayerWarningCode, message: String)
}
