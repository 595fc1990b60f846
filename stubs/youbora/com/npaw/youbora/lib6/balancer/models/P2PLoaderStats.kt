/*
 * Stand-in for com.npaw.youbora.lib6.balancer.models.P2PLoaderStats (NPAW Youbora lib6): the
 * peer-to-peer part of the CDN balancer's stats. Every field may be absent.
 */
package com.npaw.youbora.lib6.balancer.models

data class P2PLoaderStats(
    var downloadEnabled: Boolean? = null,
    var downloadedBytes: Long? = null,
    var uploadedBytes: Long? = null,
    var downloadedSegments: Int? = null,
    var uploadedSegments: Int? = null,
    var failedRequests: FailedRequest? = null,
    var discardedUploadedSegment: Int? = null,
    var discardedUploadedBytes: Long? = null,
    var discardedDownloadedBytes: Long? = null,
    var downloadMillis: Long? = null,
    var activePeers: Int? = null,
    var totalPeers: Int? = null
)
