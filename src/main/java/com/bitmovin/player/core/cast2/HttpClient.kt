/*
 * Declares a suspending POST client returning a NetworkResult, with connection timeout defaulting
 * to 30000.
 */
package com.bitmovin.player.core.cast2

import java.net.URL

interface HttpClient {
    suspend fun post(
        url: URL,
        contentType: HttpContentType,
        headers: Map<String, String> = emptyMap(),
        body: String?,
        connectionTimeout: Long? = 30000
    ): NetworkResult
}
