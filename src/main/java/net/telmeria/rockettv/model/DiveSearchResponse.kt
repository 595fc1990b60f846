/*
 * Wraps a search reply's "results" array as a list of per-source result groups.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

data class DiveSearchResponse(
    @SerializedName("results")
    var results: ArrayList<DiveSearchContent>
)
