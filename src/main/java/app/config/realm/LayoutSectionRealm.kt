package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.LayoutSectionData

/**
 * Realm copy of one layout section; every constructor parameter has a default so Realm can create
 * it empty.
 */
open class LayoutSectionRealm(
    var id: String = "",

    var type: String = "",

    var titleResourceKey: String = "",

    var arTitle: String = "",

    var enTitle: String = "",

    var inlineTitle: Boolean = false,

    var referrerType: String = "",

    var mixpanelKey: String = "",

    var active: Boolean = false,

    var maxItems: Int = 0,

    var dataSources: RealmList<String>? = null,

    var sortingOptions: RealmList<SectionSortRealm>? = null,

    var filters: RealmList<SectionFilterRealm>? = null,

    var seeAllNewCarousals: SeeAllNewCarousalsRealm? = null,

    var pagination: Boolean = false,

    var feedType: String? = null,

    var mixpanelCarouselType: String? = null,

    var displayOrder: Int? = 0,

    var inlineData: InlineDataRealm? = null,

    var reelsView: Boolean = false

) : RealmObject() {

    /**
     * Sorting options, filters, see-all and inline data stay null when their Realm field is null,
     * rather than becoming empty values.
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
            inlineData = inlineData?.toInlineData(),
            displayOrder = displayOrder
        )
    }

    /**
     * Converts a LayoutSectionData into Realm form; a null inlineTitle is stored as false.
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
