/*
 * A Gson-mapped media record holding content and external media identifiers, the event type,
 * title, poster URL and extra data. Each serialized key matches its property name, and every field
 * is a mutable non-null property.
 */
package net.telmeria.rockettv.model

import com.google.gson.annotations.SerializedName

data class AdditionalFields(
        @SerializedName("contentId") var contentId: String,
        @SerializedName("contentType") var contentType: String,

        @SerializedName("extraExternalMediaId") var extraExternalMediaId: String,
        @SerializedName("mediaEventType") var mediaEventType: String,

        @SerializedName("externalMediaId") var externalMediaId: String,
        @SerializedName("title") var title: String,

        @SerializedName("posterUrl") var posterUrl: String,
        @SerializedName("extraData") var extraData: ExtraDataModel)
