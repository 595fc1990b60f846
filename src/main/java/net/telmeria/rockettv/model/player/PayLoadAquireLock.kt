/*
 * Carries a deviceGuid and accountId pair as JSON; both must be non-null strings.
 */
package net.telmeria.rockettv.model.player

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class PayLoadAquireLock(
        @field:SerializedName("deviceGuid") var deviceGuid: String,
        @field:SerializedName("accountId") var accountId: String
): Serializable
