/*
 * Stores five string parameters in Realm: tags, sort, program type, category and q.
 * DataSourceRealm uses them as its URL parameters.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.UrlParams

open class UrlParamsRealm : RealmObject {

    open var byTags: String? = ""
    open var sort: String? = ""
    open var byProgramType: String? = ""
    open var byCategory: String? = ""
    open var q: String? = ""


    constructor() : super()
    /**
     * Each value is copied with an empty-string default, so a null config or null field is stored
     * as "" rather than null.
     */
    constructor(analyticsConfig: UrlParams?) : super() {
        byTags = analyticsConfig?.byTags ?: ""
        sort = analyticsConfig?.sort ?: ""
        byProgramType = analyticsConfig?.byProgramType ?: ""
        byCategory = analyticsConfig?.byCategory ?: ""
        q = analyticsConfig?.q ?: ""
    }

    /**
     * This constructor keeps nulls as given; toUrlParams turns them into empty strings when
     * reading.
     */
    constructor(
        byTags: String?,
        sort: String?,
        byProgramType: String?,
        byCategory: String?,
        q: String?
    ) : super() {
        this.byTags = byTags
        this.sort = sort
        this.byProgramType = byProgramType
        this.byCategory = byCategory
        this.q = q
    }

    fun toUrlParams(): UrlParams {
        return UrlParams(byTags ?: "", sort ?: "", byProgramType ?: "", byCategory ?: "", q ?: "")
    }
}
