/*
 * Holds explore-more add-on and app configs read by Gson and turns each list into a RealmList by
 * wrapping every item in AddOnsItem or AppsRealm.
 */
package net.telmeria.rockettv.model.config

import app.config.realm.AddOnsItem
import app.config.realm.AppsRealm
import io.realm.RealmList
import com.google.gson.annotations.SerializedName

data class ExploreMoreConfig(
        @SerializedName("add_ons")
        val addOnsConfig: List<AddOnsConfig>? = emptyList(),
        @SerializedName("apps")
        val appsConfig: List<AppsConfig>? = emptyList()
) {
    /**
     * Builds a new list on each call; a null add_ons yields an empty list.
     */
    fun getAddOnsConfigRealmList(): RealmList<AddOnsItem> {
        val realmData = RealmList<AddOnsItem>()
        addOnsConfig?.let {
            realmData.addAll(it.map { addOns ->
                AddOnsItem(addOns)
            })
            return realmData
        }
        return realmData
    }


    /**
     * Same as the add-ons getter, so a null apps list also gives an empty RealmList.
     */
    fun getAppsConfigRealmList(): RealmList<AppsRealm> {
        val realmData = RealmList<AppsRealm>()
        appsConfig?.let {
            realmData.addAll(it.map { apps ->
                AppsRealm(apps)
            })
            return realmData
        }
        return realmData
    }
}
