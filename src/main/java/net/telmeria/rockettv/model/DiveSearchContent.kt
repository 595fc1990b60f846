/*
 * Groups the search results from one source with their caption and a count, mapped from JSON by
 * Gson.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

data class DiveSearchContent(
    @SerializedName("source")
    var source: String,
    @SerializedName("caption")
    var caption: String,
    @SerializedName("results")
    var subResults: ArrayList<DiveSubResult>,
    @SerializedName("count")
    var count: Int
)
