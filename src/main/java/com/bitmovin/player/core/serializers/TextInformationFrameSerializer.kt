/*
 * Writes a TextInformationFrame by copying its description, value, id and type into a
 * TextInformationFrameSurrogate and delegating to that surrogate's serializer. The descriptor is
 * taken from the same serializer, so the declared shape and the written data agree.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.TextInformationFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom [KSerializer] for [TextInformationFrame], encoding it through [TextInformationFrameSurrogate].
 * Deserialization is not supported.
 */
internal object TextInformationFrameSerializer : KSerializer<TextInformationFrame> {
    override val descriptor: SerialDescriptor = TextInformationFrameSurrogate.serializer().descriptor

    /**
     * The Nothing return type satisfies KSerializer<TextInformationFrame>, and any decode attempt
     * ends in NotImplementedError.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing of TextInformationFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: TextInformationFrame) {
        val surrogate = TextInformationFrameSurrogate(
            description = value.description,
            value = value.value,
            id = value.id,
            type = value.type,
        )
        encoder.encodeSerializableValue(TextInformationFrameSurrogate.serializer(), surrogate)
    }
}
