/*
 * Pairs a transaction reference string with a nested ResponseData payload, both nullable.
 */
package net.telmeria.rockettv.model.download

data class GetAccountDownloadResponse(
        val txRef: String? = null,
        val data: ResponseData? = null
)
