/*
 * Gson reads a filter flag and a list of country strings; both keep their defaults when absent.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class CountrySignInOptions(

    @SerializedName("apply_filter")
    val applyFilter: Boolean? = false,

    @SerializedName("country_list")
    val countryList: ArrayList<String>? = ArrayList()
)
