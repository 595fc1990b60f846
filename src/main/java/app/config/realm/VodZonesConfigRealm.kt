/*
 * Stores an enabled flag and a TimeRangeRealm of VOD zones in Realm; without arguments, enabled is
 * false and zones null.
 */
package app.config.realm

import io.realm.RealmObject

open class VodZonesConfigRealm : RealmObject {
    constructor(
        enabled: Boolean?,
        vodZones: TimeRangeRealm?
    ) : super() {
        this.enabled = enabled
        this.vodZones = vodZones
    }

    constructor() : super()
    open var enabled: Boolean? = false
    open var vodZones: TimeRangeRealm? = null
}
