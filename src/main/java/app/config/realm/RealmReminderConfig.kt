/*
 * Keeps the reminder settings in Realm, copying the three values from a ReminderConfig and back
 * again.
 */
package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.ReminderConfig

/**
 * These defaults apply only when the primary constructor is called without those arguments. The
 * secondary constructor always passes values, so a null config leaves all three fields null.
 */
open class RealmReminderConfig(
    open var rangeForGetReminders: String? = "1-25",
    open var timeIntervalReminderRefresh: Int? = 300,
    open var timeDurationForNotAllowingReminder: Int? = 600
) : RealmObject(), Serializable {

    constructor(reminderConfig: ReminderConfig?): this(
        rangeForGetReminders = reminderConfig?.rangeForGetReminders,
        timeIntervalReminderRefresh = reminderConfig?.timeIntervalReminderRefresh,
        timeDurationForNotAllowingReminder = reminderConfig?.timeDurationForNotAllowingReminder
    )

    fun toReminderConfig() = ReminderConfig(
        rangeForGetReminders = rangeForGetReminders,
        timeIntervalReminderRefresh = timeIntervalReminderRefresh,
        timeDurationForNotAllowingReminder = timeDurationForNotAllowingReminder
    )
}
