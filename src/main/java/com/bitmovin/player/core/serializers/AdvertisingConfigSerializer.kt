/*
 * Writes an AdvertisingConfig by copying its schedule and IMA UI elements into a serializable
 * surrogate and encoding that surrogate. Reading is not supported, and deserialize always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdvertisingConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AdvertisingConfigSerializer : KSerializer<AdvertisingConfig> {
    /**
     * Reusing the surrogate's descriptor keeps the declared shape in step with what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = AdvertisingConfigSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AdvertisingConfig) {
        val surrogateObject = AdvertisingConfigSurrogate(
            schedule = ScheduleSurrogate(value.schedule),
            imaUiElements = value.imaUiElements,
        )

        encoder.encodeSerializableValue(AdvertisingConfigSurrogate.serializer(), surrogateObject)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing AdvertisingConfig not implemented")
    }
}
