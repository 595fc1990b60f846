/*
 * Carries a search's matching-criteria string, read from JSON.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

data class DiveSearchMetaData(
    @SerializedName("matchingCriteria")
    var matchingCriteria: String
)
