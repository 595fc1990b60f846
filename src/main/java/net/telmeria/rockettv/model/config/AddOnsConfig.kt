/*
 * Holds one add-on entry whose fields Gson fills from the JSON keys in the annotations, and
 * converts it two ways: into an ExploreMoreItem for display and into a RealmList of
 * AddOnSectionsRealm for storage. When building the ExploreMoreItem, null strings become "", a
 * null order becomes 0 and a null active becomes false. Nested configs, deeplink, package name and
 * the click fields pass through unchanged. Both conversions read the sections list, and a null
 * list gives an empty result in each.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import net.telmeria.rockettv.view.filter.FilterListType
import app.config.realm.AddOnSectionsRealm

data class AddOnsConfig(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("guid")
    val guid: String? = "",
    @SerializedName("purchase_vat")
    val purchase_vat: String? = "",
    @SerializedName("package_name")
    val packageName: String? = "",
    @SerializedName("deeplink_url")
    val deeplink_url: String? = "",
    @SerializedName("img_url")
    val imgUrl: String? = "",
    @SerializedName("thumb_url")
    val thumbUrl: String? = "",
    @SerializedName("vertical_img_url")
    val verticalImgUrl: String? = "",
    @SerializedName("order")
    val order: Int? = 0,
    @SerializedName("active")
    val active: Boolean? = false,
    @SerializedName("action")
    val action: AddOnsActionConfig? = null,
    @SerializedName("default_action")
    val default_action: AddOnsDefaultActionConfig? = null,
    @SerializedName("sub_details_screen")
    val subDetailsScreen: AddOnsSubDetailsScreenConfig? = AddOnsSubDetailsScreenConfig(),
    @SerializedName("operators_config")
    val operatorConfig: UiFilterConfig? = null,
    @SerializedName("sections")
    val sections: List<AddOnSectionsConfig>? = emptyList(),
    @SerializedName("partneredPackages")
    val partneredPackages: ArrayList<String> = ArrayList(),
    @SerializedName("onClickAction")
    val onClickAction: String? = "",
    @SerializedName("displayUrl")
    val displayUrl: String? = ""
) {
    /**
     * Arguments are positional, so their order must match the ExploreMoreItem constructor. Title
     * fills two consecutive slots, the type tag is fixed to "ADD_ON" and the filter type is fixed
     * to FilterListType.ADDONS.
     */
    fun mapToExploreMoreItem(): ExploreMoreItem {
        return ExploreMoreItem(
            id ?: "",
            title ?: "",
            title ?: "",
            imgUrl ?: "",
            thumbUrl ?: "",
            verticalImgUrl ?: "",
            order ?: 0,
            active ?: false,
            mapListOfAddOnSectionsConfigToListOfSectionDataItem(),
            "ADD_ON",
            "",
            guid ?: "",
            true,
            operatorConfig,
            subDetailsScreen,
            deeplink_url,
            packageName,
            FilterListType.ADDONS,
            action,
            default_action,
            partneredPackages,
            onClickAction,
            displayUrl
        )
    }

    /**
     * Maps each section in order, so three sections give a three-item list. A null or empty
     * sections list returns an empty ArrayList, never null.
     */
    private fun mapListOfAddOnSectionsConfigToListOfSectionDataItem() : ArrayList<SectionDataItem> {
        val list = ArrayList<SectionDataItem>()
        sections?.forEach { addOnSectionConfig ->
            list.add(addOnSectionConfig.mapToSectionDataItem())
        }
        return list
    }

    /*
    * @returns RealmList of AddOnSectionsRealm built from this config's sections.
    * */
    fun getSectionsRealmList(): RealmList<AddOnSectionsRealm> {
        val realmList = RealmList<AddOnSectionsRealm>()
        sections?.let {
            // Each section config is wrapped in its own AddOnSectionsRealm, keeping the config
            // order.
            realmList.addAll(it.map { sectionConfig -> AddOnSectionsRealm(sectionConfig) })
        }
        return realmList
    }

}
