package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Every field defaults to an empty string but stays nullable, so callers must still handle null.
 */
data class SubGroup(
    @c_2("subscriptionGUID")
    val subscriptionGUID: String? = "",
    @c_2("title")
    val title: String? = "",
    @c_2("label_first")
    val labelFirst: String? = "",
    @c_2("label_second")
    val labelSecond: String? = ""
)
