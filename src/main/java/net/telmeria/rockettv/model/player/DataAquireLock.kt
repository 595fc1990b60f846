/*
 * Serializable pair whose SerializedName tags let Gson map the JSON keys txRef and data onto the
 * m-prefixed fields.
 */
package net.telmeria.rockettv.model.player

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class DataAquireLock(
    @SerializedName("txRef")
    var mtexRef: String,
    @SerializedName("data")
    var mdata: DataAquireLockObject
) : Serializable
