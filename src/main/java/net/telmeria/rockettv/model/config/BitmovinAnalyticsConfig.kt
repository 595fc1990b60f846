/*
 * Holds the analytics enable flag and key, which default to false and an empty string.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class BitmovinAnalyticsConfig(
    @SerializedName("enable")
    val isEnabled: Boolean? = false,
    @SerializedName("analyticsKey")
    val analyticsKey: String? = ""
)
