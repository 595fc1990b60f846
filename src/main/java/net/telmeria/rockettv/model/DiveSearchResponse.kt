package net.telmeria.rockettv.model

import vd.c_2

/**
 * Top-level search response whose results list is declared non-null.
 */
data class DiveSearchResponse(
    @c_2("results")
    var results: ArrayList<DiveSearchContent>
)
