/*
 * Holds four required integer counts for failed requests: error, absent, timeout and total.
 */
package com.npaw.youbora.lib6.balancer.models

data class FailedRequest(
    var error: Int,
    var absent: Int,
    var timeout: Int,
    var total: Int
)
