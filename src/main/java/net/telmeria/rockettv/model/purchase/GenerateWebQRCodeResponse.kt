/*
 * Web QR code reply with the code, its expiry timestamp and a polling key; any may be null.
 */
package net.telmeria.rockettv.model.purchase

import com.google.gson.annotations.SerializedName

data class GenerateWebQRCodeResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("expiryTs")
    val expiryTs: Long?,
    @SerializedName("pollingKey")
    val pollingKey: String?
)
