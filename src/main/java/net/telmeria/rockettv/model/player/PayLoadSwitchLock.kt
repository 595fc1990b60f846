/*
 * Adds a nullable lockId to the required deviceGuid and accountId pair.
 */
package net.telmeria.rockettv.model.player

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Default Gson output leaves lockId out when it is null.
 */
data class PayLoadSwitchLock(
        @field:SerializedName("deviceGuid") var deviceGuid: String,
        @field:SerializedName("accountId") var accountId: String,
        @field:SerializedName("lockId") var lockId: String?
) : Serializable
