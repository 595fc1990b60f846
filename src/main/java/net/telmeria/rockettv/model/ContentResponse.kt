/*
 * Pairs a payload with a network error, either of which may be null.
 */
package net.telmeria.rockettv.model

import app.network.NetworkError

data class ContentResponse<T>(
        val data: T?,
        val error: NetworkError?

)
