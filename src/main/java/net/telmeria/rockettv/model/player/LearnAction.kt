package net.telmeria.rockettv.model.player

import java.io.Serializable
import json.JsonName

/**
 * Every field is a nullable String with a null default, so any subset can be sent. Timecode,
 * duration and timestamps stay text too, with no number parsing here.
 */
data class LearnAction(
        @field:JsonName("itemGuid") var itemGuid: String? = null,
        @field:JsonName("userName") var userName: String? = null,
        @field:JsonName("profileName") var profileName: String? = null,
        @field:JsonName("device") var device: String? = null,
        @field:JsonName("country") var country: String? = null,
        @field:JsonName("timecode") var timecode: String? = null,
        @field:JsonName("sessionDuration") var sessionDuration: String? = null,
        @field:JsonName("useCaseId") var useCaseId: String? = null,
        @field:JsonName("eventType") var eventType: String? = null,
        @field:JsonName("sessionStartTs") var sessionStartTs: String? = null
) : Serializable
