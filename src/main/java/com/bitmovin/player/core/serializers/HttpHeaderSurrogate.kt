/*
 * Serializable form of an HTTP header whose name and value may both be null, stored under a fixed
 * serial name.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.HttpHeader")
internal data class HttpHeaderSurrogate(
    val name: String?,
    val value: String?
) {
    /**
     * toString prints HttpHeader instead of the surrogate class name.
     */
    override fun toString(): String = "HttpHeader(name=$name, value=$value)"
}
