/*
 * Writes an ID3 PrivFrame by copying its owner, private data, id and type into PrivFrameSurrogate
 * and encoding that. The descriptor and output shape therefore come from the surrogate. Decoding
 * always throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.PrivFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PrivFrameSerializer : KSerializer<PrivFrame> {
    override val descriptor = PrivFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing PrivFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: PrivFrame) {
        val data = PrivFrameSurrogate(
            owner = value.owner,
            privateData = value.privateData,
            id = value.id,
            type = value.type,
        )
        encoder.encodeSerializableValue(PrivFrameSurrogate.serializer(), data)
    }
}
