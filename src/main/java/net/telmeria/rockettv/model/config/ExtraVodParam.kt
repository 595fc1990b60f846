/*
 * Holds a nullable enabled flag and string value for an extra VOD parameter.
 */
package net.telmeria.rockettv.model.config

data class ExtraVodParam(
    val enabled: Boolean? = false,
    val paramValue: String? = ""
)
