/*
 * Holds one announcement's content for one customer base: resource keys for title and body, an
 * analytics event name, an image key, an error code and optional actions.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * actions has no SerializedName, so Gson matches it to the JSON key "actions" by field name.
 */
data class AnnouncementDetails(
    @SerializedName("customer_base")
    var customerBase: CustomerBase = CustomerBase.ANONYMOUS,
    @SerializedName("header_key")
    val titleResKey: String ="",
    @SerializedName("body_key")
    val descriptionResKey: String = "",
    @SerializedName("mp_event_name")
    val mixpanelAnnouncementType: String = "",
    @SerializedName("image_key")
    val imageUrl: String = "",
    @SerializedName("error_code")
    val errorCode: String = "",
    val actions: ArrayList<AnnouncementAction>? = null
){

    enum class CustomerBase {
        @SerializedName("PRIMARY")
        PRIMARY,
        @SerializedName("SECONDARY")
        SECONDARY ,
        /**
         * ANONYMOUS is read from the JSON string ANON.
         */
        @SerializedName("ANON")
        ANONYMOUS;

    }
}
