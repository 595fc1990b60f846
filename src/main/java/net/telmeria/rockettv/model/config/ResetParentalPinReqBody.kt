/*
 * Request body whose only field, newEncLock, carries the new parental lock.
 */
package net.telmeria.rockettv.model.config

data class ResetParentalPinReqBody (
    val newEncLock: String
)
