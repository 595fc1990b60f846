/*
 * Result of an add-on purchase: payment status, a code, a purchase reference and one entry per
 * item, filled by Gson.
 */
package net.telmeria.rockettv.model.purchase

import com.google.gson.annotations.SerializedName

data class AddOnPurchaseResponse(
    @SerializedName("paymentStatus")
    val paymentStatus: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("purchaseRef")
    val purchaseRef: String,
    @SerializedName("itemsToPurchase")
    val itemsToPurchase: List<ItemsToPurchase>
) {
    /**
     * Links each item's product id to its subscription guid and currency.
     */
    data class ItemsToPurchase(
        @SerializedName("productId")
        val productId: String,
        @SerializedName("subscriptionGuid")
        val subscriptionGuid: String,
        @SerializedName("currency")
        val currency: String
    )
}
