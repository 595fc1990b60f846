/*
 * Keeps the layout sections as a Realm list and rebuilds LayoutContent by converting each element.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.LayoutContent

open class LayoutContentLocal (open var layoutSections: RealmList<LayoutSectionRealm>? = null): RealmObject() {

    /**
     * A null LayoutContent leaves the list null.
     */
    constructor(layoutSections: LayoutContent?) : this(layoutSections?.getLayoutSectionsRealmList())

    fun toLayoutContent(): LayoutContent {
        return LayoutContent(layoutSections?.map { it.toLayoutSectionData() })
    }
}
