/*
 * Persists a ReminderModel in Realm and rebuilds it with toReminderModel. The identifier, the two
 * numeric ids and the reminder time are copied unchanged, nulls included.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.reminder.ReminderModel

open class ReminderRealm : RealmObject {

    open var reminderId: String? = null
    open var paId: Long? = null
    open var listingId: Long? = null
    open var reminderTime: Long? = null


    constructor(reminderModel: ReminderModel) : super() {
        this.reminderId = reminderModel.reminderId
        this.paId = reminderModel.paId
        this.listingId = reminderModel.listingId
        this.reminderTime = reminderModel.reminderTime
    }

    constructor(reminderId: String?, paId: Long?, listingId: Long?, reminderTime: Long?) : super() {
        this.reminderId = reminderId
        this.paId = paId
        this.listingId = listingId
        this.reminderTime = reminderTime
    }

    /**
     * Realm uses this no-argument constructor to create instances when reading, and all fields
     * then start as null.
     */
    constructor() : super()

    fun toReminderModel(): ReminderModel {
        return ReminderModel(reminderId, paId, listingId, reminderTime)
    }
}
