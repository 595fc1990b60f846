/*
 * Gson fills one string list per device key MOBILE, TABLET, WEB, TV and STB; missing keys keep
 * empty lists.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class DeviceIconMapping(
    @SerializedName("MOBILE")
    val mobile: List<String>? = listOf(),

    @SerializedName("TABLET")
    val tablet: List<String>? = listOf(),

    @SerializedName("WEB")
    val web: List<String>? = listOf(),

    @SerializedName("TV")
    val tv: List<String>? = listOf(),

    @SerializedName("STB")
    val stb: List<String>? = listOf(),
)
