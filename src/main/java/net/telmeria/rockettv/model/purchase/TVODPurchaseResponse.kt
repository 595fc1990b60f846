package net.telmeria.rockettv.model.purchase

import vd.c_2

/**
 * Response fields are mapped by the c_2 names; each item reports its productId with the
 * subscriptionGuid and currency of the purchase.
 */
data class TVODPurchaseResponse(
    @c_2("paymentStatus")
    val paymentStatus: String,
    @c_2("code")
    val code: String,
    @c_2("purchaseRef")
    val purchaseRef: String,
    @c_2("itemsToPurchase")
    val itemsToPurchase: List<ItemsToPurchase>
) {
    data class ItemsToPurchase(
        @c_2("productId")
        val productId: String,
        @c_2("subscriptionGuid")
        val subscriptionGuid: String,
        @c_2("currency")
        val currency: String
    )
}
