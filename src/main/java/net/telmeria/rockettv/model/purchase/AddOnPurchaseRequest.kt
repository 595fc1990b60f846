/*
 * Request body for buying add-ons: subscription guids, locale, payment type, PIN and password.
 */
package net.telmeria.rockettv.model.purchase

data class AddOnPurchaseRequest(
    val itemsToPurchase: List<ItemsToPurchase>,
    val locale: String,
    val paymentRefDetails: PaymentRefDetails,
    val pin: String,
    val password: String
) {
    /**
     * Wraps each guid in its own object.
     */
    data class ItemsToPurchase(
        val subscriptionGuid: String
    )

    data class PaymentRefDetails(
        val type: String
    )
}
