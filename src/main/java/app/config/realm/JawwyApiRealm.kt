/*
 * Mirrors JawwyApiConfig as a Realm object field for field, with params kept as a RealmList of
 * DataPair.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.DataPair
import net.telmeria.rockettv.model.config.JawwyApiConfig

open class JawwyApiRealm(
    open var id: String = "",
    open var type: String = "",
    open var feedType: String = "",
    open var url: String = "",
    open var params: RealmList<DataPair> = RealmList()
) : RealmObject() {

    /**
     * The config must be non-null. params takes whatever paramsRealmList returns.
     */
    constructor(jawwyApiConfig: JawwyApiConfig) : this(
        id = jawwyApiConfig.id,
        type = jawwyApiConfig.type,
        feedType = jawwyApiConfig.feedType,
        url = jawwyApiConfig.url,
        params = jawwyApiConfig.paramsRealmList
    )

    /**
     * params is passed as the stored RealmList itself, not as a copy.
     */
    fun toConfig(): JawwyApiConfig {
        return JawwyApiConfig(
            id,
            type,
            feedType,
            url,
            params
        )
    }
}
