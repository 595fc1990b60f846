/*
 * Persists a GroupedAddonConfig in Realm, holding its image URLs and subgroups as RealmLists of
 * Realm items and converting those lists in both directions.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.GroupedAddonConfig

open class GroupedAddonConfigRealm(
        open var partnerName: String? = "",
        open var title: String? = "",
        open var description: String? = "",
        open var imageUrlsLocal: RealmList<ImageUrlsItem>? = RealmList(),
        open var subgroupLocal: RealmList<SubGroupEntity>? = RealmList()
) : RealmObject() {
    /**
     * Only the three strings are passed, so both lists keep their default empty RealmList.
     */
    constructor() : this ("", "", "")


    /**
     * The model supplies ready-made RealmLists, and a null source leaves both lists null rather
     * than empty.
     */
    constructor(
            groupedAddOnsConfig: GroupedAddonConfig?
    ) : this(
            partnerName = groupedAddOnsConfig?.partnerName,
            title = groupedAddOnsConfig?.title,
            description = groupedAddOnsConfig?.description,
            imageUrlsLocal = groupedAddOnsConfig?.getImageUrlsRealmList(),
            subgroupLocal = groupedAddOnsConfig?.getSubGroupRealmList()
    )

    /**
     * Each stored item is turned back into its model type, and a null list stays null instead of
     * becoming an empty list.
     */
    fun toGroupedAddonConfig() = GroupedAddonConfig(
            partnerName,
            title,
            description,
            imageUrlsLocal?.map { it.toImageUrls() },
            subgroupLocal?.map { it.toSubGroup() }
    )
}
