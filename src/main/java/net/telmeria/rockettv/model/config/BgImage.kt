package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Each image variant is optional; any of the four keys may be absent.
 */
data class BgImage(
    @c_2("imagepdf")
    val imagepdf: String?,
    @c_2("imagepdf_tablet")
    val imagepdfTablet: String?,
    @c_2("imagepng")
    val imagepng: String?,
    @c_2("imagepng_tablet")
    val imagepngTablet: String?
)
