/*
 * Mutable record of optional CDN loader statistics, with per-CDN entries in cdns; every field
 * defaults to null, and equality compares all ten properties.
 */
package com.npaw.youbora.lib6.balancer.models

@Suppress("VariableNaming")
data class CdnLoaderStats(
    var responseUUID: String? = null,
    var totalDownloadedBytes: Long? = null,
    var totalDownloadedChunks: Int? = null,
    var failures: Int? = null,
    var retries: Int? = null,
    var activeSwitching: String? = null,
    var fallback: String? = null,
    var averageBw: Long? = null,
    var cdns: List<CdnStats>? = null,
    var totalLastsecondsTraffic: Long? = null
)
