package net.telmeria.rockettv.model.config

import java.io.Serializable

import vd.c_2

/**
 * No defaults here, so every field must be supplied; it is Serializable, unlike the other config
 * classes shown.
 */
data class StreamConcurrencyConfig(
    @c_2("is_enabled") val isEnabled: Boolean,
    @c_2("is_slim_provided_by_server") val isSmilProvidedByServer: Boolean,
    @c_2("refresh_interval_in_seconds") val refreshIntervalInSeconds: Int
) : Serializable
