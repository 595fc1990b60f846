/*
 * Holds optional balancer statistics that combine CDN and P2P loader stats with traffic totals;
 * every field defaults to null.
 */
package com.npaw.youbora.lib6.balancer.models

@Suppress("VariableNaming")
open class BalancerStats(
    var cdnStats: CdnLoaderStats? = null,
    var p2pStats: P2PLoaderStats? = null,
    var totalDownloadedBytes: Long? = null,
    var lastSecondsTraffic: Long? = null,
    var lastSeconds: Double? = null,
    var segmentDuration: Long? = null
)
