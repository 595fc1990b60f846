/*
 * Serializable impression record under a fixed serial name, with utcTimestamp written as
 * "timestamp". isStoredImpression is transient, so it is never serialized and comes back false
 * after decoding.
 */
package com.bitmovin.player.core.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.bitmovin.player.core.impression.ImpressionCallData")
class ImpressionCallData(
    val version: String = "3.38.2",
    val domain: String,
    val key: String,
    @SerialName("timestamp")
    val utcTimestamp: Long? = null,
    val platform: String,
    val type: String,
    @Transient
    val isStoredImpression: Boolean = false,
)
