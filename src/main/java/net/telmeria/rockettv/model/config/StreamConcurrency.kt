package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Defaults leave concurrency disabled with a zero refresh interval.
 */
data class StreamConcurrency(
    @c_2("is_enabled")
    val isEnabled: Boolean = false,
    @c_2("is_slim_provided_by_server")
    val isSlimProvidedByServer: Boolean = false,
    @c_2("refresh_interval_in_seconds")
    val refreshIntervalInSeconds: Int = 0
)
