/*
 * Holds one page of recommendations read from JSON by Gson; paging numbers stay strings, and only
 * the list may be null.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

data class DiveRecommendedModel(
    @SerializedName("page")
    var mpage: String,
    @SerializedName("pageSize")
    var mpageSize: String,
    @SerializedName("pageCount")
    var mpageCount: String,
    @SerializedName("recommendations")
    var mrecommendations: ArrayList<RecommendationObject>?
)
