/*
 * Builds the serialized form of a DRM setup from a license URL, headers and ClearKey entries.
 * Those three inputs are transient and never written themselves; only the derived "widevine" and
 * "clearkey" properties are serialized.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A surrogate data class that represents a DRM configuration.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DrmConfigSurrogate")
internal data class DrmConfigSurrogate(
    @Transient val licenseUrl: String? = null,
    @Transient val httpHeaders: Map<String, String>? = null,
    @Transient val clearKeyConfigEntries: List<ClearKeyConfigEntry>? = null,
) {
    // Widevine is only described when no ClearKey entries are given
    @SerialName("widevine")
    val widevine: WidevineConfigData? = if (clearKeyConfigEntries == null) WidevineConfigData(
        licenseUrl = licenseUrl,
        httpHeaders = httpHeaders?.map { (key, value) ->
            HttpHeaderSurrogate(key, value)
        },
    ) else null

    /**
     * Given entries are written through ClearKeyConfigEntrySerializer, and in that case the
     * widevine property above is null.
     */
    @SerialName("clearkey")
    val clearKeyEntries: List<@Serializable(with = ClearKeyConfigEntrySerializer::class) ClearKeyConfigEntry>? =
        clearKeyConfigEntries
}
