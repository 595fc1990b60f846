/*
 * Pairs a deviceType with image and logo URLs from JSON; each defaults to empty but stays
 * nullable.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class ImageUrls(
    @SerializedName("deviceType")
    val deviceType: String? = "",
    @SerializedName("img_url")
    val imgUrl: String? = "",
    @SerializedName("logo_url")
    val logoUrl: String? = ""
)
