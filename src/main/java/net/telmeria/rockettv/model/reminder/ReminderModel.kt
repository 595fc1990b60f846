/*
 * Gson-mapped reminder record. Every field is nullable and defaults to null, so an instance can be
 * created even when keys are absent.
 */
package net.telmeria.rockettv.model.reminder

import com.google.gson.annotations.SerializedName

data class ReminderModel(
        @SerializedName("reminderId")
        var reminderId: String? = null,
        @SerializedName("paId")
        var paId: Long? = null,
        @SerializedName("listingId")
        var listingId: Long? = null,
        @SerializedName("reminderTime")
        var reminderTime: Long? = null
)
