/*
 * Holds three strings that Gson maps to the JSON keys publicUrl, type and switch, and that can
 * also be Java-serialized.
 */
package net.telmeria.rockettv.model.player

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class QueryParamAquireLock(
    @SerializedName("publicUrl") var publicUrl: String,
    @SerializedName("type") var type: String,
    @SerializedName("switch") var switch: String
) : Serializable
