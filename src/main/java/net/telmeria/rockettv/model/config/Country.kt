/*
 * One country entry read by Gson. The annotations set the JSON keys, such as code for
 * phoneCountryCodes, and missing keys keep the empty or false defaults.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("img")
    val imgUrl: String = "",
    @SerializedName("name_key")
    val name: String = "",
    @SerializedName("showFlag")
    val show: Boolean = false,
    @SerializedName("nameShortcut")
    val nameAlias: String = "",
    @SerializedName("country_code")
    val countryCode: String = "",
    @SerializedName("code")
    val phoneCountryCodes: String = ""
)
