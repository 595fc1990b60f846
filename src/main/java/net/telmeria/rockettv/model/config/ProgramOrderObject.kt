/*
 * Pairs a type string with a nullable count that defaults to zero.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class ProgramOrderObject(
    @SerializedName("type")
    val type: String="",
    @SerializedName("count")
    val count: Int? = 0
)
