/*
 * Encodes a DefaultAdConfig by copying its replaceContentDuration into a DefaultAdConfigSurrogate
 * and writing that with the surrogate's serializer. The descriptor is the surrogate's, so the
 * shape a format sees matches what serialize writes.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads2.DefaultAdConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal object DefaultAdConfigSerializer : KSerializer<DefaultAdConfig> {
    override val descriptor = DefaultAdConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): DefaultAdConfig {
        throw NotImplementedError("Deserializing DefaultAdConfig is not implemented")
    }

    override fun serialize(encoder: Encoder, value: DefaultAdConfig) {
        encoder.encodeSerializableValue(
            serializer = DefaultAdConfigSurrogate.serializer(),
            value = DefaultAdConfigSurrogate(value.replaceContentDuration),
        )
    }
}
