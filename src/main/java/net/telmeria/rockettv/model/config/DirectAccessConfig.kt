/*
 * Gson-mapped direct access settings; the JSON key stcMobile fills stcTestNumber, which may be
 * null.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class DirectAccessConfig(
    @SerializedName("enrichUrl")
    val enrichUrl: String,
    @SerializedName("stcMobile")
    val stcTestNumber: String?
)
