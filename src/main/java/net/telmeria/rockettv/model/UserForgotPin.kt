package net.telmeria.rockettv.model

import java.io.Serializable

import vd.c_2

/**
 * Model holding the result of a forgot PIN request.
 *
 * @property msisdn The user's mobile phone number.
 * @property status The status of the request.
 * @property username The username of the account.
 */
data class UserForgotPin(
    @c_2("username") val username: String = "",
    @c_2("status") val status: String = "",
    @c_2("msisdn") val msisdn: String = ""
) : Serializable
