/*
 * Wraps the home layout for Realm storage and converts it back to Layouts.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.Layouts

open class LayoutsRealm(
    open var home: HomeLayoutItem? = null
) : RealmObject() {

    fun toLayouts(): Layouts {
        return Layouts(home = home?.toHomeLayout())
    }

    /**
     * Ignores the instance it is called on and returns a new LayoutsRealm. home is always set,
     * even when layouts is null.
     */
    fun fromLayouts(layouts: Layouts?): LayoutsRealm {
        val layoutsRealm: LayoutsRealm = LayoutsRealm()
        layoutsRealm.home = HomeLayoutItem(layouts?.home)
        return layoutsRealm
    }

}
