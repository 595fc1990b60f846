/*
 * All three fields are required and non-null, and none has a default.
 */
package net.telmeria.rockettv.model.config

data class AuthGuestUserBody (
    val username : String,
    val envKey:String,
    val client:String,
)
