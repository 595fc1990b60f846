/*
 * Gson maps one search result entry from JSON, binding each non-defaulted property to its JSON key
 * through @SerializedName.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

data class DiveSubResult(
        @SerializedName("type")
        var type: String,
        @SerializedName("additionalFields")
        var additionalFields: DiveAdditionalFields,
        @SerializedName("score")
        var score: String,
        @SerializedName("searchMetaData")
        var searchMetaData: DiveSearchMetaData)
