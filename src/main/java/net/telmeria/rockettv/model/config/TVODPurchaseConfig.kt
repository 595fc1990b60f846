/*
 * Pairs an operator with a purchase_type; both stay null unless supplied.
 */
package net.telmeria.rockettv.model.config

data class TVODPurchaseConfig(
    val operator: String? = null,
    val purchase_type: String? = null
)
