package net.telmeria.rockettv.model

import vd.c_2

/**
 * Paging values are held as strings, and recommendations may be null rather than empty.
 */
data class DiveRecommendedModel(
    @c_2("page")
    var mpage: String,
    @c_2("pageSize")
    var mpageSize: String,
    @c_2("pageCount")
    var mpageCount: String,
    @c_2("recommendations")
    var mrecommendations: ArrayList<RecommendationObject>?
)
