package net.telmeria.rockettv.model

import java.io.Serializable

import json.JsonName

/**
 * encLock defaults to empty when the key is absent; epochMs has no default.
 */
data class ViewParentalPinResponse(
        @JsonName("encLock")
        val encLock: String = "",
        @JsonName("epochMs")
        val epochMs: Long
) : Serializable
