package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Every field is nullable with a default, so a field can arrive null even though a default is
 * given; readers must handle null as well as the defaults.
 */
data class SignInOptionsConfig(
    @c_2("id")
    val id: String? = "",
    @c_2("order")
    val order: Int? = 0,
    @c_2("title_resource_key")
    val titleResourceKey: String? = "",
    @c_2("isDefault")
    val isDefault: Boolean? = false,
    @c_2("enable")
    val enable: Boolean? = false,
    @c_2("country")
    val countrySignInOption: CountrySignInOptions? = CountrySignInOptions()
)
