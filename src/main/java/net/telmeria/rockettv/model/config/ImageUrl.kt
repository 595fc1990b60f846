/*
 * Describes one image entry from JSON config: nullable dimensions, a key and two URL strings, any
 * of which may be absent.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class ImageUrl(
    @SerializedName("height")
    val height: Int?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("urlAr")
    val urlAr: String?
)
