package app.config.realm

import io.realm.RealmObject

open class PercentageEnabledRealm() : RealmObject() {

    /**
     * Both values are stored as given, so null replaces the 0 and false defaults.
     */
    constructor(percentage: Int?, enabled: Boolean?) : this() {
        this.percentage = percentage
        this.enabled = enabled
    }

    var percentage: Int? = 0
    var enabled: Boolean? = false
}
