/*
 * A Gson-mapped content rating that pairs a rating value with the scheme it belongs to.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

data class ContentRatings(
    @SerializedName(value = "scheme")
    var scheme: String,


    @SerializedName(value = "rating")
    var rating: String
)
