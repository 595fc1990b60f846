/*
 * An ApiError fixed to the no_network code pair, taking no arguments.
 */
package net.telmeria.rockettv.model.config

class NoNetworkConnectionError : ApiError("no_network", "no_network_connection")
