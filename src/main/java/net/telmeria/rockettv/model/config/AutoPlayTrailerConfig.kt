package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Fields are nullable with defaults, so a missing key can still arrive as null rather than false
 * or 0; callers must handle both.
 */
data class AutoPlayTrailerConfig(
    @c_2("enabled_based_on_device_memory")
    val enabledBasedOnDeviceMemory: Boolean? = false,
    @c_2("avail_memory_in_mb")
    val availableMemory: Long? = 0L,
    @c_2("total_avail_memory_in_mb")
    val totalMemory: Long? = 0L
)
