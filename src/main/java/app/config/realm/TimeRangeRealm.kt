/*
 * Groups three optional PercentageEnabledRealm values, start, end and stop, into one Realm row.
 * The class only stores them and offers no conversion method.
 */
package app.config.realm

import io.realm.RealmObject

/**
 * Realm DB model class for TimeRange.
 */

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
open class TimeRangeRealm(
    start: PercentageEnabledRealm? = null,
    end: PercentageEnabledRealm? = null,
    stop: PercentageEnabledRealm? = null
) : RealmObject() {
    open var start: PercentageEnabledRealm? = null
    open var end: PercentageEnabledRealm? = null
    open var stop: PercentageEnabledRealm? = null

    init {
        this.start = start
        this.end = end
        this.stop = stop
    }

}
