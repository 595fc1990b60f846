package net.telmeria.rockettv.model.purchase

import com.google.gson.annotations.SerializedName

/**
 * Response fields are mapped by the SerializedName names; each item reports its productId with the
 * subscriptionGuid and currency of the purchase.
 */
data class TVODPurchaseResponse(
    @SerializedName("paymentStatus")
    val paymentStatus: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("purchaseRef")
    val purchaseRef: String,
    @SerializedName("itemsToPurchase")
    val itemsToPurchase: List<ItemsToPurchase>
) {
    data class ItemsToPurchase(
        @SerializedName("productId")
        val productId: String,
        @SerializedName("subscriptionGuid")
        val subscriptionGuid: String,
        @SerializedName("currency")
        val currency: String
    )
}
