/*
 * Persists the app's token and transaction timing values plus its reminder settings in Realm, and
 * converts them back to an AppConfig.
 */
package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.AppConfig

open class AppConfigEntity(open var authTokenRefreshFrequency: Int? = 0,
                           open var authTokenTTL: Int? = 0,
                           open var beginTrxDuration: Int? = 0,
                           open var reminderConfigLocal: RealmReminderConfig? = null) :
    RealmObject(), Serializable {

    /**
     * A null appConfig leaves the three ints null, not 0, yet still creates a reminder wrapper.
     */
    constructor(appConfig: AppConfig?)
        : this(appConfig?.authTokenRefreshFrequency,
            appConfig?.authTokenTTL,
            appConfig?.beginTrxDuration,
            RealmReminderConfig(reminderConfig = appConfig?.reminderConfig))

    fun toConfig() = AppConfig(authTokenRefreshFrequency,
        authTokenTTL,
        beginTrxDuration,
        reminderConfigLocal?.toReminderConfig())
}
