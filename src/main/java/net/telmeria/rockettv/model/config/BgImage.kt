/*
 * Four nullable image strings, PDF and PNG, each with a default and a tablet variant.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class BgImage(
    @SerializedName("imagepdf")
    val imagepdf: String?,
    @SerializedName("imagepdf_tablet")
    val imagepdfTablet: String?,
    @SerializedName("imagepng")
    val imagepng: String?,
    @SerializedName("imagepng_tablet")
    val imagepngTablet: String?
)
