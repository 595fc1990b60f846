/*
 * Holds the encLock string and an epochMs time; neither field has a default.
 */
package net.telmeria.rockettv.model.config

data class CreateParentalPinReqBody(
    val encLock: String,
    val epochMs: Long
)
