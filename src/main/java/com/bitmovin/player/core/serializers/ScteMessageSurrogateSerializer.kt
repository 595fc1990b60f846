/*
 * Encodes an ScteMessage by copying its key, value and type into a ScteMessageSurrogate and
 * writing that with the surrogate's serializer, whose descriptor this object also reports so the
 * declared shape and the written shape agree.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.scte.ScteMessage
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal object ScteMessageSurrogateSerializer : KSerializer<ScteMessage> {
    override val descriptor = ScteMessageSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ScteMessageSurrogate not implemented")
    }

    override fun serialize(encoder: Encoder, value: ScteMessage) {
        val surrogate = ScteMessageSurrogate(
            key = value.key,
            value = value.value,
            type = value.type,
        )
        encoder.encodeSerializableValue(ScteMessageSurrogate.serializer(), surrogate)
    }
}
