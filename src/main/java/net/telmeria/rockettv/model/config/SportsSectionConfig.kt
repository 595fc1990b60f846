/*
 * Gson-mapped switch for the sports section, off by default.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class SportsSectionConfig(
    @SerializedName("enable_sports_section")
    val enableSportsSection: Boolean? = false
)
