package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Defaults are empty strings, yet each field is nullable, so callers still handle null.
 */
data class ImageUrls(
    @c_2("deviceType")
    val deviceType: String? = "",
    @c_2("img_url")
    val imgUrl: String? = "",
    @c_2("logo_url")
    val logoUrl: String? = ""
)
