/*
 * Models a network call's outcome as success or failure, both carrying an optional response body.
 */
package com.bitmovin.player.core.cast2

import java.io.IOException

sealed class NetworkResult(val body: String?) {
    class NetworkSuccess(body: String?) : NetworkResult(body)
    class NetworkFailure(body: String? = null, private val exception: IOException? = null) : NetworkResult(body)
}
