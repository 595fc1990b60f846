/*
 * Carries a TVOD purchase request: product IDs to buy, the locale, a payment reference type, a PIN
 * and a password.
 */
package net.telmeria.rockettv.model.purchase

data class TVODPurchaseRequest(
    val itemsToPurchase: List<ItemsToPurchase>,
    val locale: String,
    val paymentRefDetails: PaymentRefDetails,
    val pin: String,
    val password: String
) {
    data class ItemsToPurchase(
        val productId: String
    )

    data class PaymentRefDetails(
        val type: String
    )
}
