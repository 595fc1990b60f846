/*
 * Stores the enabled flag and value of an extra VOD parameter in Realm, copied from an
 * ExtraVodParam; a null source leaves both fields null.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.ExtraVodParam

open class ExtraVodParamRealm() : RealmObject() {

    constructor(extraVodParam: ExtraVodParam?) : this() {
        enabled = extraVodParam?.enabled
        paramValue = extraVodParam?.paramValue
    }

    constructor(enabled: Boolean?, paramValue: String?) : this() {
        this.enabled = enabled
        this.paramValue = paramValue
    }

    open var enabled: Boolean? = false
    open var paramValue: String? = ""
}
