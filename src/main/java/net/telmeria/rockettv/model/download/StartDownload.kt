/*
 * Pairs an optional txRef with a Data payload, both null by default.
 */
package net.telmeria.rockettv.model.download

data class StartDownload(
    val txRef: String? = null,
    val data: Data? = null
)
