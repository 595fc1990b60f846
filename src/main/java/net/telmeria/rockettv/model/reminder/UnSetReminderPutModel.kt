/*
 * Gson-mapped list of reminder IDs, starting as an empty mutable list.
 */
package net.telmeria.rockettv.model.reminder

import com.google.gson.annotations.SerializedName

data class UnSetReminderPutModel(
        @SerializedName("reminderIds")
        var reminderIds: MutableList<String> = mutableListOf()
)
