package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the reminder configuration.
 * This configuration is used for managing reminders within the application.
 *
 * @param rangeForGetReminders The range for fetching reminders (e.g., "1-25").
 * @param timeIntervalReminderRefresh The interval at which reminders are refreshed.
 * @param timeDurationForNotAllowingReminder The duration during which reminders are not allowed.
 */
data class ReminderConfig(
    @SerializedName("range_for_get_reminders")
    var rangeForGetReminders: String? = "1-25",
    @SerializedName("time_interval_reminder_refresh")
    var timeIntervalReminderRefresh: Int? = 300,
    @SerializedName("time_duration_for_not_allowing_reminder")
    var timeDurationForNotAllowingReminder: Int? = 600
)
