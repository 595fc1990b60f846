/*
 * Wraps a Serializable list of channel id strings, empty by default.
 */
package net.telmeria.rockettv.model.subscriptions

import java.io.Serializable

data class ChannelIds(
        val ids: List<String> = emptyList()
) : Serializable
