/*
 * Retry settings for API calls: an on/off switch and a ttl.
 */
package net.telmeria.rockettv.model.config

data class ApiRetryConfigs(
    val enable: Boolean = true,
    val ttl: Long = 5000)
