package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Every field is nullable with a default, so a value may be missing or explicitly null; read
 * enabled as false unless it is true.
 */
data class ConvivaConfig(
    @c_2("enabled")
    val enabled: Boolean? = false,

    @c_2("customerKey")
    val customerKey: String? = "",

    @c_2("appName")
    val appName: String? = "",

    @c_2("huaweiAppName")
    val huaweiAppName: String? = ""
)
