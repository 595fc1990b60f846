package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the configuration for a remote logger.
 * This class holds various parameters that control the logging behavior.
 *
 * @property enableApiLogs Indicates whether logs for API should be enabled or not.
 * @property enableConsoleLogs Indicates whether console logs should be enabled or not.
 * @property maxBatchSize The maximum size of the logging batch.
 * @property maxFlushIntervalSec The maximum flush interval, in seconds.
 * @property serverUrl The server URL used for logging.
 */
data class RemoteLogger(
    @SerializedName("enable_api_logs")
    val enableApiLogs: Boolean = false,
    @SerializedName("enable_console_logs")
    val enableConsoleLogs: Boolean = false,
    @SerializedName("max_batch_size")
    val maxBatchSize: Int = 0,
    @SerializedName("max_flush_interval_sec")
    val maxFlushIntervalSec: Int = 0,
    @SerializedName("server_url")
    val serverUrl: String = ""
)
