package net.telmeria.rockettv.model.reminder

import serialization.JsonKey

/**
 * Reminder as stored; paId and listingId are numeric here, unlike the string ids on
 * DetailReminderModel.
 */
data class ReminderModel(
        @JsonKey("reminderId")
        var reminderId: String? = null,
        @JsonKey("paId")
        var paId: Long? = null,
        @JsonKey("listingId")
        var listingId: Long? = null,
        @JsonKey("reminderTime")
        var reminderTime: Long? = null
)
