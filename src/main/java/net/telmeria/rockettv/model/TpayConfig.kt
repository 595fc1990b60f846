/*
 * Four immutable string settings; any left unset defaults to an empty string.
 */
package net.telmeria.rockettv.model

data class TpayConfig(
    val catalogName: String = "",
    val productSKU: String = "",
    val operatorCode: String = "",
    val subscriptionPlanId: String = ""
)
