package net.telmeria.rockettv.model.reminder

import serialization.JsonKey

/**
 * Body for removing reminders; defaults to an empty id list.
 */
data class UnSetReminderPutModel(
        @JsonKey("reminderIds")
        var reminderIds: MutableList<String> = mutableListOf()
)
