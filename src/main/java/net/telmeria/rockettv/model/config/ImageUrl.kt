package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * No defaults here: every field is nullable, so each key may be absent or null.
 */
data class ImageUrl(
    @c_2("height")
    val height: Int?,
    @c_2("width")
    val width: Int?,
    @c_2("key")
    val key: String?,
    @c_2("url")
    val url: String?,
    @c_2("urlAr")
    val urlAr: String?
)
