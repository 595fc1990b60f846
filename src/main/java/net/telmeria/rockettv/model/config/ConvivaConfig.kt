/*
 * Gson fills these settings from the annotated JSON keys. Absent keys keep the false or empty
 * defaults, and explicit JSON nulls become null.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class ConvivaConfig(
    @SerializedName("enabled")
    val enabled: Boolean? = false,

    @SerializedName("customerKey")
    val customerKey: String? = "",

    @SerializedName("appName")
    val appName: String? = "",

    @SerializedName("huaweiAppName")
    val huaweiAppName: String? = ""
)
