/*
 * Holds the memory-based autoplay flag and two megabyte figures, mapped from JSON.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing JSON key keeps false or 0, while an explicit null
 * gives null.
 */
data class AutoPlayTrailerConfig(
    @SerializedName("enabled_based_on_device_memory")
    val enabledBasedOnDeviceMemory: Boolean? = false,
    @SerializedName("avail_memory_in_mb")
    val availableMemory: Long? = 0L,
    @SerializedName("total_avail_memory_in_mb")
    val totalMemory: Long? = 0L
)
