package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Pinning defaults to off when "is_enable" is absent.
 */
data class SslPinning(
    @c_2("is_enable")
    val isEnable: Boolean = false
)
