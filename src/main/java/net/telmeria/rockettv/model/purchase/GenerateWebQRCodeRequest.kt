/*
 * Device make, model and platform sent when requesting a web QR code; all nullable.
 */
package net.telmeria.rockettv.model.purchase

import com.google.gson.annotations.SerializedName

data class GenerateWebQRCodeRequest(
    @SerializedName("make")
    val make: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("platform")
    val platform: String?
)
