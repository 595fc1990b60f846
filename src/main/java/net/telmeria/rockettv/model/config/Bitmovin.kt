/*
 * Holds Stream entries, defaulting to an empty list rather than null.
 */
package net.telmeria.rockettv.model.config

data class Bitmovin(val stream: List<Stream> = emptyList())
