/*
 * Cache settings for API calls: an on/off switch and a ttl.
 */
package net.telmeria.rockettv.model.config

data class ApiCacheConfigs(
    val enable: Boolean = true,
    val ttl: Long = 60)
