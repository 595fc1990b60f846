/*
 * An ApiError with the fixed strings invalid_api_key and invalid_parameters.
 */
package net.telmeria.rockettv.model.config

class InvalidParametersError : ApiError("invalid_api_key", "invalid_parameters")
