package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Each list holds strings for one device class, keyed by the upper-case server names.
 */
data class DeviceIconMapping(
    @c_2("MOBILE")
    val mobile: List<String>? = listOf(),

    @c_2("TABLET")
    val tablet: List<String>? = listOf(),

    @c_2("WEB")
    val web: List<String>? = listOf(),

    @c_2("TV")
    val tv: List<String>? = listOf(),

    @c_2("STB")
    val stb: List<String>? = listOf(),
)
