/*
 * Groups a tier's subscriptions with its TierConfig, both empty by default.
 */
package net.telmeria.rockettv.model.subscriptions

data class TierDetails(
    val subscriptions: List<Subscription> = emptyList(),
    val tierConfig: TierConfig = TierConfig()
)
