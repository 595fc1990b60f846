/*
 * Holds the kids-section settings read from JSON under the Gson field names. It turns its three
 * item lists into RealmLists of Realm entities. Each getter builds one Realm object per item with
 * the matching constructor and keeps the list order.
 */
package net.telmeria.rockettv.model.config

import io.realm.RealmList
import com.google.gson.annotations.SerializedName
import app.config.realm.GenreRealm
import app.config.realm.HeaderItemRealm
import app.config.realm.MoreItemRealm

data class KidsSectionConfig(
    @SerializedName("enable_kids_section")
    val enableKidsSection: Boolean? = false,
    @SerializedName("icon_url")
    val iconUrl: String? = "",
    @SerializedName("header_title")
    val headerTitle: String? = "",
    @SerializedName("more_settings_menu")
    val moreSettingsMenu: List<MoreItem>? = emptyList(),
    @SerializedName("home_header_menu")
    val homeHeaderMenu: List<HeaderItem>? = emptyList(),
    @SerializedName("search_landing")
    val searchLandingGenres: List<GenreConfig>? = emptyList()
) {


    fun getGenreConfig(): RealmList<GenreRealm> {
        // A null list returns an empty RealmList early instead of null, so callers can store or
        // loop over the result without a null check.
        val list: List<GenreConfig> =
            searchLandingGenres ?: return RealmList<GenreRealm>().apply {}
        return RealmList<GenreRealm>().apply {
            addAll(list.map { GenreRealm(it) })
        }
    }

    fun getMoreSettingMenu(): RealmList<MoreItemRealm> {
        val list: List<MoreItem> =
            moreSettingsMenu ?: return RealmList<MoreItemRealm>().apply {}
        return RealmList<MoreItemRealm>().apply {
            addAll(list.map { MoreItemRealm(it) })
        }
    }

    /**
     * A null menu and an empty menu both give an empty RealmList here.
     */
    fun getHomeHeaderMenuRealm(): RealmList<HeaderItemRealm> {
        val list: List<HeaderItem> =
            homeHeaderMenu ?: return RealmList<HeaderItemRealm>().apply {}
        return RealmList<HeaderItemRealm>().apply {
            addAll(list.map { HeaderItemRealm(it) })
        }
    }

}
