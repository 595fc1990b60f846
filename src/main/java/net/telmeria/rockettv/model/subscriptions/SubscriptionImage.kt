/*
 * Pairs an image id with its URL, serializable through standard Java serialization.
 */
package net.telmeria.rockettv.model.subscriptions

import java.io.Serializable

data class SubscriptionImage(
        val id: String = "",
        val url: String = ""
) : Serializable
