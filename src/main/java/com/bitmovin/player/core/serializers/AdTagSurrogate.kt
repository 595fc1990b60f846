/*
 * Serializable wrapper around one url string, written under a fixed serial name and printed as
 * AdItemPropertyUrl(url=...).
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.AdItemPropertyUrl")
internal data class AdTagSurrogate(private val url: String) {
    override fun toString(): String = "AdItemPropertyUrl(url=$url)"
}
