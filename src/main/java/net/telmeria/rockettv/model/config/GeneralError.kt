package net.telmeria.rockettv.model.config

/**
 * Fixed key pair passed to ApiError for errors that carry no specific code.
 */
class GeneralError : ApiError(
    "general_error",
    "and_3"
)
