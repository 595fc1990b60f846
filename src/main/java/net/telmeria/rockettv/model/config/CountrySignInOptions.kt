package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Both fields are nullable despite their defaults, so callers must handle null as well as an empty
 * list.
 */
data class CountrySignInOptions(

    @c_2("apply_filter")
    val applyFilter: Boolean? = false,

    @c_2("country_list")
    val countryList: ArrayList<String>? = ArrayList()
)
