/*
 * An ApiError fixed to the code "and_3" and the key "general_error".
 */
package net.telmeria.rockettv.model.config

class GeneralError : ApiError(
    "and_3",
    "general_error"
)
