/*
 * Persists a subscription subgroup's GUID, title and two labels in Realm and maps them to and from
 * SubGroup.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.SubGroup

open class SubGroupEntity(open var subscriptionGUID: String? = "",
                          open var title: String? = "",
                          open var labelFirst: String? = "",
                          open var labelSecond: String? = "") : RealmObject() {

    /**
     * A null subgroup stores nulls, not the empty-string defaults.
     */
    constructor(subgroup: SubGroup?) : this(subgroup?.subscriptionGUID, subgroup?.title, subgroup?.labelFirst, subgroup?.labelSecond)

    fun toSubGroup() = SubGroup(subscriptionGUID, title, labelFirst, labelSecond)
}
