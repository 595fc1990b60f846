/*
 * Keeps one layout section's settings in Realm, with nested lists and objects held as Realm types,
 * and maps them to and from LayoutSectionData. Going out, RealmLists become Kotlin lists through
 * map and toArrayList. Coming in, the code uses toRealmList and the data object's prebuilt realm
 * lists. The see-all config and the inline data each pass through their own Realm wrapper in both
 * directions.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.LayoutSectionData

/**
 * Every parameter has a default, so the class can be built with no arguments. Scalars default to
 * empty or zero values, while list and nested-object fields stay null until set.
 */
open class LayoutSectionRealm(
    open var id: String = "",

    open var type: String = "",

    open var titleResourceKey: String = "",

    open var arTitle: String = "",

    open var enTitle: String = "",

    open var inlineTitle: Boolean = false,

    open var referrerType: String = "",

    open var mixpanelKey: String = "",

    open var active: Boolean = false,

    open var maxItems: Int = 0,

    open var dataSources: RealmList<String>? = null,

    open var sortingOptions: RealmList<SectionSortRealm>? = null,

    open var filters: RealmList<SectionFilterRealm>? = null,

    open var seeAllNewCarousals: SeeAllNewCarousalsRealm? = null,

    open var pagination: Boolean = false,

    open var feedType: String? = null,

    open var mixpanelCarouselType: String? = null,

    open var displayOrder: Int? = 0,

    open var inlineData: InlineDataRealm? = null,

    open var reelsView: Boolean = false

) : RealmObject() {

    /**
     * Null sorting or filter lists stay null rather than becoming empty. inlineData unwraps the
     * inner inlineData property of its wrapper, and a null seeAllNewCarousals gives a null see-all
     * config.
     */
    fun toLayoutSectionData(): LayoutSectionData {
        return LayoutSectionData(
            id,
            type,
            titleResourceKey,
            arTitle,
            enTitle,
            inlineTitle,
            referrerType,
            mixpanelKey,
            active,
            maxItems,
            dataSources.toArrayList(),
            sortingOptions?.map { it.toSectionSort() },
            filters?.map { it.toSectionFilter() },
            seeAllNewCarousals?.toSeeAllNewCarousals(),
            pagination,
            feedType = feedType,
            mixpanelCarouselType = mixpanelCarouselType,
            reelsView = reelsView,
            inlineData = inlineData?.inlineData,
            displayOrder = displayOrder
        )
    }

    /**
     * seeAllNewCarousals and inlineData are always given wrapper objects here, even when the
     * source values are null. inlineTitle is compared with true, so a null value is stored as
     * false.
     */
    constructor(layoutSectionData: LayoutSectionData) : this(
        layoutSectionData.id,
        layoutSectionData.type,
        layoutSectionData.titleResourceKey,
        layoutSectionData.arTitle,
        layoutSectionData.enTitle,
        layoutSectionData.inlineTitle == true,
        layoutSectionData.referrerType,
        layoutSectionData.mixpanelKey,
        layoutSectionData.active,
        layoutSectionData.maxItems,
        layoutSectionData.dataSources.toRealmList(),
        layoutSectionData.sortingOptionsRealmList,
        layoutSectionData.filtersRealmList,
        SeeAllNewCarousalsRealm(layoutSectionData.seeAllConfig),
        layoutSectionData.pagination,
        layoutSectionData.feedType,
        layoutSectionData.mixpanelCarouselType,
        layoutSectionData.displayOrder,
        InlineDataRealm(layoutSectionData.inlineData),
        layoutSectionData.reelsView
    )

}
