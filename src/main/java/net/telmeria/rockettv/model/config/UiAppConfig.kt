/*
 * Carries the home header menu read from JSON and converts it into a RealmList for Realm storage,
 * one HeaderItemRealm per HeaderItem, keeping their order.
 */
package net.telmeria.rockettv.model.config

import io.realm.RealmList
import app.config.realm.HeaderItemRealm
import com.google.gson.annotations.SerializedName

data class UiAppConfig(
    @SerializedName("home_header_menu")
    val homeHeaderMenu: List<HeaderItem>? = emptyList(),
) {

    // Wraps each header item in its Realm counterpart
    fun homeHeaderMenuRealm(): RealmList<HeaderItemRealm>{
        // This local shadows the property of the same name, so the property must be reached
        // through this below.
        val homeHeaderMenu = RealmList<HeaderItemRealm>()

        // A null menu returns an empty RealmList instead of null.
        this.homeHeaderMenu?.let { homeHeaderMenuList ->
            homeHeaderMenu.addAll(homeHeaderMenuList.map {
                val headerItemRealm = HeaderItemRealm(it)
                headerItemRealm
            }
            )
        }
        return homeHeaderMenu

    }
}
