/*
 * Stand-in for com.npaw.youbora.lib6.balancer.models.CdnStats (NPAW Youbora lib6): what one CDN
 * served, in the CDN balancer's stats. Every field may be absent.
 */
package com.npaw.youbora.lib6.balancer.models

data class CdnStats(
    var name: String? = null,
    var bytes: Long? = null,
    var chunks: Int? = null,
    var failures: Int? = null,
    var downloadMillis: Long? = null
)
