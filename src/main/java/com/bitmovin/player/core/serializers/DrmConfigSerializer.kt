/*
 * Maps the DrmConfig hierarchy to and from DrmConfigData. A ClearKeyConfig is written with its key
 * entries and null for the other fields. Any other DrmConfig is written with its license URL and
 * HTTP headers. On decode, the presence of clear-key entries selects ClearKeyConfig; otherwise a
 * WidevineConfig is built.
 */
package com.bitmovin.player.core.serializers

import android.annotation.SuppressLint
import com.bitmovin.player.api.drm.ClearKeyConfig
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DrmConfigSerializer : KSerializer<DrmConfig> {

    override val descriptor: SerialDescriptor = DrmConfigData.serializer().descriptor

    @SuppressLint("NewApi")
    override fun deserialize(decoder: Decoder): DrmConfig {
        val config = decoder.decodeSerializableValue(DrmConfigData.serializer())

        // A non-null entry list, even an empty one, yields a ClearKeyConfig. Only a null list
        // leads to the Widevine branch.
        return if (config.clearKeyEntries != null) {
            ClearKeyConfig(*config.clearKeyEntries.toTypedArray())
        } else {
            WidevineConfig(
                licenseUrl = config.widevineConfigData?.licenseUrl,
            ).apply {
                // Header name/value pairs become a mutable map, and when a name repeats the last
                // pair wins. Missing header data leaves httpHeaders null.
                httpHeaders = config.widevineConfigData?.httpHeaders
                    ?.associate { headerData -> headerData.name to headerData.value }
                    ?.toMutableMap()
            }
        }
    }

    override fun serialize(encoder: Encoder, value: DrmConfig) {
        val config = when (value) {
            is ClearKeyConfig -> DrmConfigData(
                widevineLicenseUrl = null,
                httpHeaders = null,
                clearKeyEntries = value.entries.asList(),
            )
            else -> DrmConfigData(
                widevineLicenseUrl = value.licenseUrl,
                httpHeaders = value.httpHeaders,
            )
        }

        encoder.encodeSerializableValue(DrmConfigData.serializer(), config)
    }
}
