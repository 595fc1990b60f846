/*
 * Persists a SectionFilter in Realm and converts it back, keeping every flag and key as a non-null
 * field. The data-source list is the only field that changes form. It goes into a RealmList on
 * storage through toRealmList and back into an ArrayList on reading through toArrayList.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.SectionFilter

open class SectionFilterRealm : RealmObject {
    open var id: String = ""
    open var titleResourceKey: String = ""
    open var type: String = ""
    open var filterName: String = ""
    open var mixpanelKey: String = ""
    open var active: Boolean = false
    // Exposed through its own getter and setter rather than the stored Realm accessors
    open var default: Boolean = false
    open var pagination: Boolean = false
    /**
     * This is the only nullable field, and the full constructor may store null here.
     */
    open var dataSources: RealmList<String>? = null
    constructor(
        id: String,
        titleResourceKey: String,
        type: String,
        filterName: String,
        mixpanelKey: String,
        active: Boolean,
        default: Boolean,
        pagination: Boolean,
        dataSources: RealmList<String>?
    ) : super() {
        this.id = id
        this.titleResourceKey = titleResourceKey
        this.type = type
        this.filterName = filterName
        this.mixpanelKey = mixpanelKey
        this.active = active
        this.default = default
        this.pagination = pagination
        this.dataSources = dataSources
    }

    constructor() : super()


    /**
     * Unlike the other realm classes here, this constructor requires a non-null SectionFilter and
     * copies its fields directly.
     */
    constructor(sectionFilter: SectionFilter) : super() {
        id = sectionFilter.id
        titleResourceKey = sectionFilter.titleResourceKey
        type = sectionFilter.type
        filterName = sectionFilter.filterName
        mixpanelKey = sectionFilter.mixpanelKey
        active = sectionFilter.active
        default = sectionFilter.default
        pagination = sectionFilter.pagination
        dataSources = sectionFilter.dataSources.toRealmList()
    }

    /**
     * toArrayList is called on the nullable list directly, so a null list goes into that helper as
     * is.
     */
    fun toSectionFilter(): SectionFilter {
        return SectionFilter(
            id,
            titleResourceKey,
            type,
            filterName,
            mixpanelKey,
            active,
            default,
            pagination,
            dataSources.toArrayList()
        )
    }
}
