/*
 * Pairs a stream type with a switch parameter, both empty by default.
 */
package net.telmeria.rockettv.model.config

data class Stream(
    val type: String = "",
    val switchParam: String = ""
)
