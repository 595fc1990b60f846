/*
 * Stores a percentage together with an enabled flag in Realm; both values may be null.
 */
package app.config.realm

import io.realm.RealmObject

open class PercentageEnabledRealm() : RealmObject() {

    constructor(percentage: Int?, enabled: Boolean?) : this() {
        this.percentage = percentage
        this.enabled = enabled
    }

    open var percentage: Int? = 0
    open var enabled: Boolean? = false
}
