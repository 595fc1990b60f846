/*
 * Gson-mapped grouped add-on config that turns its nullable image and subgroup lists into
 * RealmList collections of the Realm item types.
 */
package net.telmeria.rockettv.model.config

import app.config.realm.ImageUrlsItem
import app.config.realm.SubGroupEntity
import com.google.gson.annotations.SerializedName
import io.realm.RealmList

data class GroupedAddonConfig(
    @SerializedName("partnerName")
    val partnerName: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("image_urls")
    var imageUrls: List<ImageUrls>?= listOf(),
    @SerializedName("subgroup")
    var subgroup: List<SubGroup>?= listOf(),
) {
    fun getImageUrlsRealmList(): RealmList<ImageUrlsItem> {
        val imageUrlsItem: RealmList<ImageUrlsItem> = RealmList()
        // A null imageUrls gives an empty list, never null; each entry goes through the
        // ImageUrlsItem constructor, keeping its order.
        imageUrls?.let{ images ->
            imageUrlsItem.addAll(images.map { ImageUrlsItem(it) })
        }
        return imageUrlsItem
    }

    fun getSubGroupRealmList(): RealmList<SubGroupEntity> {
        val subGroupItem: RealmList<SubGroupEntity> = RealmList()
        // Same rule as the images: a null subgroup gives an empty RealmList, otherwise one
        // SubGroupEntity per element.
        subgroup?.let{ subgroups ->
            subGroupItem.addAll(subgroups.map { SubGroupEntity(it) })
        }
        return subGroupItem
    }
}
