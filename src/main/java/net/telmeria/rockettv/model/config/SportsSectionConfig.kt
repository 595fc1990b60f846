package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * The sports section stays off when the flag is absent, since it defaults to false.
 */
data class SportsSectionConfig(
    @c_2("enable_sports_section")
    val enableSportsSection: Boolean? = false
)
