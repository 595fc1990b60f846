/*
 * Gson-mapped stream concurrency settings: an enabled flag, a flag for whether the server supplies
 * the slim value, and a refresh interval in seconds; all default to false or zero.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class StreamConcurrency(
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    @SerializedName("is_slim_provided_by_server")
    val isSlimProvidedByServer: Boolean = false,
    @SerializedName("refresh_interval_in_seconds")
    val refreshIntervalInSeconds: Int = 0
)
