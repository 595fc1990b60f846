/*
 * Models one inline config block read by Gson: content items and their type, optional phone,
 * tablet and _ar title images, see-all settings and a program order. The two getters turn the
 * nullable Gson lists into Realm lists.
 */
package net.telmeria.rockettv.model.config

import app.config.realm.ContentEntity
import app.config.realm.ProgramOrderRealm
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

data class InlineData(
    @SerializedName("content")
    val content: List<Content>?,
    @SerializedName("contentType")
    val contentType: String?,
    @SerializedName("showImageAsTitle")
    val showImageAsTitle: Boolean? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("image_url_ar")
    val imageUrlAr: String? = null,
    @SerializedName("tablet_image_url")
    val tabletImageUrl: String? = null,
    @SerializedName("tablet_image_url_ar")
    val tabletImageUrlAr: String? = null,
    @SerializedName("seeAll")
    val seeAll: SeeAll?,
    @SerializedName("programOrder")
    val programOrder: List<ProgramOrderObject>?
) {

    /**
     * Wraps each item in a new ContentEntity. A null content gives an empty list, never null.
     */
    fun getContentList() : RealmList<ContentEntity> {
        val contentRealmList = RealmList<ContentEntity>()
        content?.let { contentList ->
            contentRealmList.addAll(contentList.map { ContentEntity(it) })
        }
        return contentRealmList
    }

    /**
     * Same pattern as getContentList. A null programOrder gives an empty RealmList of
     * ProgramOrderRealm wrappers.
     */
    fun getProgramOrder() : RealmList<ProgramOrderRealm> {
        val programOrderRealmList = RealmList<ProgramOrderRealm>()
        programOrder?.let { programOrderList ->
            programOrderRealmList.addAll(programOrderList.map { ProgramOrderRealm(it) })
        }
        return programOrderRealmList
    }
}
