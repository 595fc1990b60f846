package net.telmeria.rockettv.model

import vd.c_2

/**
 * Holds one group of search results, with its source, caption and count.
 */
data class DiveSearchContent(
    @c_2("source")
    var source: String,
    @c_2("caption")
    var caption: String,
    @c_2("results")
    var subResults: ArrayList<DiveSubResult>,
    @c_2("count")
    var count: Int
)
