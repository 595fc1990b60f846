package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Both fields default, so absent keys give analytics disabled with an empty key.
 */
data class BitmovinAnalyticsConfig(
    @c_2("enable")
    val isEnabled: Boolean? = false,
    @c_2("analyticsKey")
    val analyticsKey: String? = ""
)
