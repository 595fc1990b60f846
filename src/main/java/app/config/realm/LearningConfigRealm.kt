/*
 * Realm holder for learning timings and separate VOD and linear zone settings, with no model
 * conversion.
 */
package app.config.realm

import io.realm.RealmObject

open class LearningConfigRealm(
    open var learningMinimumDelay: Int? = 0,
    open var learnActionTimerInterval: Int? = 0,
    open var vodLocal: VodZonesConfigRealm? = null,
    open var linearLocal: VodZonesConfigRealm? = null

) : RealmObject()
