package net.telmeria.rockettv.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Model holding the result of a forgot PIN request.
 *
 * @property msisdn The user's mobile phone number.
 * @property status The status of the request.
 * @property username The username of the account.
 */
data class UserForgotPin(
    @SerializedName("username") val username: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("msisdn") val msisdn: String = ""
) : Serializable
