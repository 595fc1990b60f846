/*
 * Carries one content item's nullable fields from JSON and turns its image list into a RealmList
 * of ImageUrlEntity for Realm storage.
 */
package net.telmeria.rockettv.model.config

import app.config.realm.ImageUrlEntity
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

data class Content(
        @SerializedName("allowedOperators")
        val allowedOperators: List<String>?,
        @SerializedName("imageUrls")
        val imageUrls: List<ImageUrl>?,
        @SerializedName("isStatic")
        val isStatic: Boolean?,
        @SerializedName("bgColor")
        val bgColor: String?,
        @SerializedName("planName")
        val planName: String?,
        @SerializedName("subscriptionGuid")
        val subscriptionGuid: String?,
        @SerializedName("bannerName")
        val bannerName: String?
) {
    /**
     * Builds a new, unmanaged RealmList on each call, wrapping every ImageUrl in an ImageUrlEntity
     * in the same order.
     */
    fun getImageUrlList(): RealmList<ImageUrlEntity> =
            RealmList<ImageUrlEntity>().apply {
                // A null imageUrls leaves the result empty rather than failing.
                imageUrls?.let { itImageUrls ->
                    addAll(itImageUrls.map { ImageUrlEntity(it) })
                }
            }

}
