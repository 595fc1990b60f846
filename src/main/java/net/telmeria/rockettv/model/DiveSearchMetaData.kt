package net.telmeria.rockettv.model

import vd.c_2

/**
 * Wraps a single matchingCriteria string taken from the search response.
 */
data class DiveSearchMetaData(
    @c_2("matchingCriteria")
    var matchingCriteria: String
)
