/*
 * Persists a DataSource in Realm and rebuilds it. On the way out, stored nulls become empty
 * strings or default URL parameters.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.DataSource

open class DataSourceRealm : RealmObject {

    open var endpointId: String? = ""
    open var requestKey: String? = ""
    open var urlParams: UrlParamsRealm? = UrlParamsRealm()

    constructor() : super()
    constructor(analyticsConfig: DataSource?) : super() {
        endpointId = analyticsConfig?.endpointId
        requestKey = analyticsConfig?.requestKey
        urlParams = UrlParamsRealm(analyticsConfig?.urlParams)
    }

    constructor(endpointId: String?, requestKey: String?, urlParams: UrlParamsRealm?) : super() {
        this.endpointId = endpointId
        this.requestKey = requestKey
        this.urlParams = urlParams
    }

    /**
     * A missing urlParams falls back to a fresh UrlParamsRealm, so the DataSource never receives
     * null params, and this method returns an object despite its nullable type.
     */
    fun toDataSource(): DataSource? {
        return DataSource(
            endpointId ?: "",
            requestKey ?: "",
            urlParams?.toUrlParams() ?: UrlParamsRealm().toUrlParams()
        )
    }

}
