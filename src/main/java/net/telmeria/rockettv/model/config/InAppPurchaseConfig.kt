/*
 * Carries in-app purchase settings mapped by Gson. Every field is nullable, and the keys sku_id
 * and old_sku_ids fill productId and oldProductIds.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class InAppPurchaseConfig(
    @SerializedName("api_key") val apiKey: String?,
    @SerializedName("sku_id") val productId: String?,
    @SerializedName("old_sku_ids") val oldProductIds: ArrayList<String>?,
    @SerializedName("service_id") val serviceId: String?,
    val operator: String?
)
