/*
 * Stores one HeaderItem in Realm field for field, with a constructor that copies from the model
 * and toHeaderItem copying back.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.HeaderItem

open class HeaderItemRealm(
        open var id: String? = "",
        open var titleResourceKey: String? = "",
        open var menuSectionId: String? = "",
        open var isActive: Boolean = false,
        open var isTabletOnly: Boolean = false,
        open var displayOrder: Int = 0,
        open var isDownloadable: Boolean = false,
        open var itemType: String? = ""
) : RealmObject() {
    /**
     * Realm needs a no-argument constructor, and these values repeat the primary defaults, with
     * displayOrder at 0.
     */
    constructor() : this ("", "", "", false, false, 0, false, "")

    /**
     * The HeaderItem is non-null here, so every field is copied directly with no fallbacks.
     */
    constructor(headerItem: HeaderItem) :
            this(id = headerItem.id,
                    titleResourceKey = headerItem.titleResourceKey,
                    menuSectionId = headerItem.menuSectionId,
                    isActive = headerItem.isActive,
                    isTabletOnly = headerItem.isTabletOnly,
                    displayOrder = headerItem.displayOrder,
                    isDownloadable = headerItem.isDownloadable,
                    itemType = headerItem.itemType)



    /**
     * Arguments are positional, so their order must match HeaderItem's constructor; swapping
     * isActive and isTabletOnly, for example, would still compile but flip both flags.
     */
    fun toHeaderItem(): HeaderItem = HeaderItem(id, titleResourceKey,
            menuSectionId, isActive, isTabletOnly,displayOrder, isDownloadable, itemType)
}
