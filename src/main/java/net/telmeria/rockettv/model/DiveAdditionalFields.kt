package net.telmeria.rockettv.model

import java.util.Date
import com.google.gson.annotations.SerializedName

/**
 * Each property maps to the JSON key named in its SerializedName annotation. Every field is non-null, so it
 * must always be given when constructed, including the Date.
 */
data class DiveAdditionalFields(
    @SerializedName("vodId")
    var vodId: String,
    @SerializedName("contentId")
    var contentId: String,
    @SerializedName("contentType")
    var contentType: String,
    @SerializedName("externalMediaId")
    var externalMediaId: String,
    @SerializedName("extraExternalMediaId")
    var extraExternalMediaId: String,
    @SerializedName("externalCreatedAt")
    var externalCreatedAt: Date,
    @SerializedName("posterUrl")
    var posterUrl: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("seriesId")
    var seriesId: String,
    @SerializedName("originalTitle")
    var originalTitle: String
)
