/*
 * Describes a content provider mapped by Gson from JSON: title, image URLs, type, GUID, identifier
 * and path.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * providerId and path lack SerializedName, so their JSON keys must match the field names exactly,
 * and ImageUrl keeps its capitalised key.
 */
data class Providers(

    val providerId: String = "",

    @SerializedName("provider_title")
    val providerTitle: String = "",

    @SerializedName("ImageUrl")
    val imageUrl: String = "",

    @SerializedName("thumb_url")
    val thumbUrl: String = "",

    @SerializedName("provider_type")
    val providerType: String = "",

    @SerializedName("provider_guid")
    val providerGuid: String = "",

    val path: String = ""
)
