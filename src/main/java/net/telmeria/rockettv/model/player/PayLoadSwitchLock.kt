package net.telmeria.rockettv.model.player

import java.io.Serializable
import json.JsonName

/**
 * Unlike acquire, lockId may be null, so a switch can be sent without a current lock.
 */
data class PayLoadSwitchLock(
        @field:JsonName("deviceGuid") var deviceGuid: String,
        @field:JsonName("accountId") var accountId: String,
        @field:JsonName("lockId") var lockId: String?
) : Serializable
