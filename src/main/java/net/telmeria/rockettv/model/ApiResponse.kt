/*
 * Wraps an API result with a transaction reference, payload, error and cache flag; isSuccess
 * checks only that data is non-null.
 */
package net.telmeria.rockettv.model

import net.telmeria.rockettv.model.config.ApiError

data class ApiResponse<out T>(
        val txRef: String = "",
        val data: T? = null,
        val error: ApiError? = null,
        var isFromCache: Boolean = false
) {
    fun isSuccess(): Boolean {
        return data != null
    }
}
