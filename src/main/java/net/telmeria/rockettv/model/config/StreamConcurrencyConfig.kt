/*
 * Reads the same JSON keys as StreamConcurrency, but the constructor requires every value and the
 * class is Java-serializable.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class StreamConcurrencyConfig(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("is_slim_provided_by_server") val isSmilProvidedByServer: Boolean,
    @SerializedName("refresh_interval_in_seconds") val refreshIntervalInSeconds: Int
) : Serializable
