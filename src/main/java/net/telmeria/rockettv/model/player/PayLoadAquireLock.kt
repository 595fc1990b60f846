package net.telmeria.rockettv.model.player

import java.io.Serializable
import json.JsonName

/**
 * Both ids are non-null, so they must be known before an acquire request is built.
 */
data class PayLoadAquireLock(
        @field:JsonName("deviceGuid") var deviceGuid: String,
        @field:JsonName("accountId") var accountId: String
): Serializable
