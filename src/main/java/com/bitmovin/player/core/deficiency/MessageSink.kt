/*
 * Declares a single-method sink that takes message strings to log.
 */
package com.bitmovin.player.core.deficiency

internal interface MessageSink {

    fun log(message: String)
}
