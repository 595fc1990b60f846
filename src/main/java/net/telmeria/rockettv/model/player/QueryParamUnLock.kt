/*
 * Holds a lock id and an account id, which Gson maps to JSON keys of the same names.
 */
package net.telmeria.rockettv.model.player

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class QueryParamUnLock(
    @SerializedName("lockId") var lockId: String,
    @SerializedName("accountId") var accountId: String
) : Serializable
