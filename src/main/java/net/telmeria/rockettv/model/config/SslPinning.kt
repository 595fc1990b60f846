/*
 * Gson-mapped switch for SSL pinning, off unless the JSON enables it.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class SslPinning(
    @SerializedName("is_enable")
    val isEnable: Boolean = false
)
