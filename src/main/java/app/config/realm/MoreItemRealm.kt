/*
 * Persists one entry of the More settings menu in Realm and converts it to and from MoreItem.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.MoreItem

open class MoreItemRealm(
    open var id: String? = "",
    open var titleResourceKey: String? = "",
    open var order: Int = 0,
    open var isActive: Boolean = false,
    open var isDefault: Boolean = false,
    open var showIndicator: Boolean = false,
    open var icon: String? = "",
    open var visibility: String? = "",
    open var sectionId: Int = 0
) : RealmObject() {

    /**
     * Arguments are positional; isActive, isDefault and showIndicator share type Boolean, and
     * order and sectionId share Int, so a reordered list compiles but swaps values.
     */
    constructor(moreSettingsMenu: MoreItem) : this(
        moreSettingsMenu.id,
        moreSettingsMenu.titleResourceKey,
        moreSettingsMenu.order,
        moreSettingsMenu.isActive,
        moreSettingsMenu.isDefault,
        moreSettingsMenu.showIndicator,
        moreSettingsMenu.icon,
        moreSettingsMenu.visibility,
        moreSettingsMenu.sectionId
    )

    /**
     * Same positional order as the constructor.
     */
    fun toMoreSettingsMenu(): MoreItem {
        return MoreItem(
            id, titleResourceKey, order, isActive, isDefault, showIndicator, icon, visibility, sectionId
        )
    }
}
