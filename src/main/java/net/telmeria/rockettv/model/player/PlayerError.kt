/*
 * Pairs a stream URL with an error of any type, possibly null.
 */
package net.telmeria.rockettv.model.player

data class PlayerError(
    val streamUrl: String,
    val error: Any?
)
