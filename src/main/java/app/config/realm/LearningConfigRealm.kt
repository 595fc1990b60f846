package app.config.realm

import io.realm.RealmObject

/**
 * Holds learning timers and two zone configs; every property has a default so Realm can create it
 * with no arguments.
 */
open class LearningConfigRealm(
    var learningMinimumDelay: Int? = 0,
    var learnActionTimerInterval: Int? = 0,
    var vodLocal: VodZonesConfigRealm? = null,
    var linearLocal: VodZonesConfigRealm? = null

) : RealmObject()
