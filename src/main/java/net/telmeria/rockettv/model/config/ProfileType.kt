/*
 * Holds an enabled flag and URL from JSON, defaulting to off and empty.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class ProfileType(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("url")
    val url: String = ""
)
