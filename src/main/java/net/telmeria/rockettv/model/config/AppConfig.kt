/*
 * Gson-mapped app settings: token refresh percentage, token lifetime in milliseconds, a
 * transaction-call duration in seconds and reminder settings, each nullable with a default.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class AppConfig(
    @SerializedName("auth_token_refresh_frequency_percentage") val authTokenRefreshFrequency: Int? = 0,
    @SerializedName("auth_token_ttl_in_ms") val authTokenTTL: Int? = 0,
    @SerializedName("time_duration_for_begintransaction_call_sec") val beginTrxDuration: Int? = 0,
    @SerializedName("reminderConfig") val reminderConfig: ReminderConfig? = ReminderConfig()
)
