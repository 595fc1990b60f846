package net.telmeria.rockettv.model.config

/**
 * The *_MSG values are message keys, while the *_CODE values are error codes.
 */
const val INVALID_PARAMS_MSG = "invalid_parameters"
const val GENERAL_ERROR_MSG = "general_error"
const val NO_NETWORK_CONNECTION_MSG = "no_network_connection"
const val INVALID_API_KEY_CODE = "invalid_api_key"
const val NO_NETWORK_CONNECTION_CODE = "no_network"
const val GENERAL_ERROR_CODE = "and_3"
