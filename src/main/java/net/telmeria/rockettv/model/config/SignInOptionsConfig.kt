/*
 * Holds one sign-in option parsed by Gson: its id, display order, title resource key, default and
 * enabled flags, and country settings; keys missing from the JSON keep the defaults.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class SignInOptionsConfig(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("order")
    val order: Int? = 0,
    @SerializedName("title_resource_key")
    val titleResourceKey: String? = "",
    @SerializedName("isDefault")
    val isDefault: Boolean? = false,
    @SerializedName("enable")
    val enable: Boolean? = false,
    @SerializedName("country")
    val countrySignInOption: CountrySignInOptions? = CountrySignInOptions()
)
