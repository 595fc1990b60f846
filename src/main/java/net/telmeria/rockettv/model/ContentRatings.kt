package net.telmeria.rockettv.model

import vd.c_2

/**
 * Rating value together with the scheme it belongs to.
 */
data class ContentRatings(
    @c_2(value = "scheme")
    var scheme: String,


    @c_2(value = "rating")
    var rating: String
)
