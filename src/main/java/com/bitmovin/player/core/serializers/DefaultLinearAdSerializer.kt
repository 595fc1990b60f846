/*
 * Writes a DefaultLinearAd by copying its fields into a LinearAdSurrogate and passing that to the
 * surrogate's generated serializer. The output therefore has the surrogate's shape, and reading
 * one back always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads2.DefaultLinearAd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Simple [KSerializer] implementation for [DefaultLinearAd].
 *
 * The serializer uses another similar data class, [LinearAdSurrogate], as serialization "surrogate".
 * Deserialization is not supported.
 */
internal object DefaultLinearAdSerializer : KSerializer<DefaultLinearAd> {
    /**
     * The surrogate's descriptor is reused, so formats see the same structure that serialize
     * actually writes.
     */
    override val descriptor = LinearAdSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DefaultLinearAd not implemented")
    }

    override fun serialize(encoder: Encoder, value: DefaultLinearAd) {
        // isLinear is written under the surrogate's linear property, while every other field keeps
        // its name.
        val surrogate = LinearAdSurrogate(
            width = value.width,
            height = value.height,
            linear = value.isLinear,
            id = value.id,
            mediaFileUrl = value.mediaFileUrl,
            clickThroughUrl = value.clickThroughUrl,
            data = value.data,
            duration = value.duration,
            skippableAfter = value.skippableAfter,
        )

        encoder.encodeSerializableValue(LinearAdSurrogate.serializer(), surrogate)
    }
}
