/*
 * Wraps a layout's carousel sections, read from the "carousels" JSON key, and converts them into a
 * RealmList of Realm sections.
 */
package net.telmeria.rockettv.model.config

import io.realm.RealmList
import com.google.gson.annotations.SerializedName
import app.config.realm.LayoutSectionRealm
import java.io.Serializable

data class LayoutContent(

    @SerializedName("carousels")
    val layoutSections: List<LayoutSectionData>? = null

) : Serializable {

    fun getLayoutSectionsRealmList(): RealmList<LayoutSectionRealm> {
        val layoutSectionsRealmList = RealmList<LayoutSectionRealm>()
        // A null section list leaves the RealmList empty; otherwise each section is wrapped in
        // order.
        layoutSections?.forEach {
            val layoutSectionRealm = LayoutSectionRealm(it)
            layoutSectionsRealmList.add(layoutSectionRealm)
        }
        return layoutSectionsRealmList
    }
}
