/*
 * Holds two non-null switches and a default subscription type, which is empty by default.
 */
package net.telmeria.rockettv.model.config

data class SubscriptionType(
    val enableSubscriptionType: Boolean = false,
    val filterGuestByDefaultSubscriptionType: Boolean = false,
    val defaultSubscriptionType: String = ""
)
