package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * The *_MSG values are message keys, while the *_CODE values are error codes.
 */
const val INVALID_PARAMS_MSG = "invalid_parameters"
const val GENERAL_ERROR_MSG = "general_error"
const val NO_NETWORK_CONNECTION_MSG = "no_network_connection"
const val INVALID_API_KEY_CODE = "invalid_api_key"
const val NO_NETWORK_CONNECTION_CODE = "no_network"
const val GENERAL_ERROR_CODE = "and_3"

/**
 * An error as the API sends it in a response's "error" object: a code and a message. It is thrown
 * where a request cannot be answered. Its message is always msg, also when Gson filled the fields
 * without running the constructor.
 */
open class ApiError(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("msg")
    val msg: String? = null
) : Exception(msg) {
    override val message: String?
        get() = msg
}
