/*
 * Request body with two required non-null fields, msisdn and platform, and no defaults.
 */
package net.telmeria.rockettv.model.config

data class TrustedLoginReqBody(
    val msisdn: String,
    val platform: String
)
