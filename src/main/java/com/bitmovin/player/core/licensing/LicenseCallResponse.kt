/*
 * Deserializable license reply; absent fields default to null, and the JSON key analytics fills
 * analyticsKey.
 */
package com.bitmovin.player.core.licensing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LicenseCallResponse(
    val status: String? = null,
    val message: String? = null,
    @SerialName("analytics")
    val analyticsKey: String? = null
)
