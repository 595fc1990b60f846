/*
 * Holds the Gson-parsed tab list for the add-on sub-details screen and converts it into Realm tab
 * objects.
 */
package net.telmeria.rockettv.model.config

import app.config.realm.AddOnsSubDetailsTab

import io.realm.RealmList

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class AddOnsSubDetailsScreenConfig(
    @SerializedName("tabs")
    val tabs: ArrayList<AddOnsSubDetailsScreenTabsConfig>? = arrayListOf()
) : Serializable {
    /**
     * Wraps each tab config in an AddOnsSubDetailsTab in list order; a null tabs list gives an
     * empty RealmList, not null.
     */
    fun getTabsRealmList(): RealmList<AddOnsSubDetailsTab> {
        val realmList = RealmList<AddOnsSubDetailsTab>()
        this.tabs?.let { tabs -> realmList.addAll(tabs.map { AddOnsSubDetailsTab(it) }) }
        return realmList
    }
}
