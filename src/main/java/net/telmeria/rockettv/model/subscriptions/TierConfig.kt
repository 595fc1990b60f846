/*
 * Holds a tier's name, id and rank plus its OgtConfig, each with a default value.
 */
package net.telmeria.rockettv.model.subscriptions

data class TierConfig(
    val tierName: String = "",
    val tierGuid: String = "",
    val tierRank: Int = 0,
    val ogtConfig: OgtConfig = OgtConfig()

)
