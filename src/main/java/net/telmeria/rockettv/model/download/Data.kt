/*
 * Holds a single license URL, which defaults to null when not supplied.
 */
package net.telmeria.rockettv.model.download

data class Data(
        val licenseUrl: String? = null
)
