/*
 * Persists the two SeeAllNewCarousals strings in Realm and converts them back with
 * toSeeAllNewCarousals.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.SeeAllNewCarousals

open class SeeAllNewCarousalsRealm(
        open var navMenuPath: String? = "",
        open var initialContextMenuId: String? = ""
) : RealmObject() {
    constructor() : this ("", "")

    /**
     * A null source stores null in both fields instead of the empty defaults.
     */
    constructor(
            seeAllNewCarousals: SeeAllNewCarousals?
    ) : this(
            navMenuPath = seeAllNewCarousals?.navMenuPath,
            initialContextMenuId = seeAllNewCarousals?.initialContextMenuId
    )

    fun toSeeAllNewCarousals() = SeeAllNewCarousals(navMenuPath, initialContextMenuId)
}
