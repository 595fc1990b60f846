package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Defaults are empty strings and false, so an absent key yields an empty value rather than null.
 */
data class Country(
    @c_2("img")
    val imgUrl: String = "",
    @c_2("name_key")
    val name: String = "",
    @c_2("showFlag")
    val show: Boolean = false,
    @c_2("nameShortcut")
    val nameAlias: String = "",
    @c_2("country_code")
    val countryCode: String = "",
    @c_2("code")
    val phoneCountryCodes: String = ""
)
