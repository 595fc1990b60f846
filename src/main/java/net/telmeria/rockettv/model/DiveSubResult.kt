package net.telmeria.rockettv.model

import vd.c_2

/**
 * Score is kept as a String, exactly as the field is named in the payload.
 */
data class DiveSubResult(
        @c_2("type")
        var type: String,
        @c_2("additionalFields")
        var additionalFields: DiveAdditionalFields,
        @c_2("score")
        var score: String,
        @c_2("searchMetaData")
        var searchMetaData: DiveSearchMetaData)
