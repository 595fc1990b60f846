/*
 * Gson-mapped layout settings that group per-screen section configs, asset-detail carousels and
 * grouped add-on settings. Two methods turn the list fields into Realm lists by wrapping each
 * element in its Realm counterpart, so the data can be stored in Realm.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import app.config.realm.GroupedAddonConfigRealm
import app.config.realm.LayoutSectionRealm

data class AppLayoutsConfig(
    @SerializedName("ui")
    val uiAppConfig: UiAppConfig? = UiAppConfig(),
    @SerializedName("explore_more")
    val exploreMoreConfig: ExploreMoreConfig? = ExploreMoreConfig(),

    @SerializedName("tvods_new")
    val tvods: TvodsConfig? = TvodsConfig(),

    @SerializedName("sign_in")
    val signInAppLayout: SignInAppLayout? = SignInAppLayout(),

    @SerializedName("kids_section")
    val kidsSectionConfig: KidsSectionConfig? = KidsSectionConfig(),

    @SerializedName("sports_section")
    var sportsSectionConfig: SportsSectionConfig? = SportsSectionConfig(),

    @SerializedName("asset_details_screen_carousels")
    var assetDetailsScreenConfig: List<LayoutSectionData>? = listOf(),

    @SerializedName("groupedAddonConfig")
    var groupedAddOnsConfig: List<GroupedAddonConfig>? = listOf()
) {
    /**
     * Builds a new RealmList on each call; if the carousel list is null, it returns an empty list
     * instead of null.
     */
    fun getAssetDetailsScreenRealmList(): RealmList<LayoutSectionRealm> {
        val list = RealmList<LayoutSectionRealm>().apply {
            // The label this@AppLayoutsConfig is needed because, inside apply, this refers to the
            // RealmList being filled.
            addAll(this@AppLayoutsConfig.assetDetailsScreenConfig?.map {
                LayoutSectionRealm(it)
            }?.toList() ?: listOf())
        }
        return list
    }

    fun getGroupedAddonRealmList(): RealmList<GroupedAddonConfigRealm> {
        val list = RealmList<GroupedAddonConfigRealm>().apply {
            // If groupedAddOnsConfig is null, the list stays empty; otherwise the elements keep
            // the order of the source list.
            groupedAddOnsConfig?.let {
                addAll(it.map {
                    GroupedAddonConfigRealm(
                        it
                    )
                }.toList())
            }
        }
        return list
    }
}
