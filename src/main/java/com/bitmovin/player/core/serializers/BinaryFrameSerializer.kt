/*
 * Serializes a BinaryFrame by copying its data, id and type into a BinaryFrameSurrogate and
 * encoding that surrogate.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.BinaryFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object BinaryFrameSerializer : KSerializer<BinaryFrame> {

    /**
     * Reusing the surrogate's descriptor makes formats see the surrogate's shape for BinaryFrame.
     */
    override val descriptor = BinaryFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing of BinaryFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: BinaryFrame) {
        encoder.encodeSerializableValue(
            BinaryFrameSurrogate.serializer(),
            BinaryFrameSurrogate(value.data, value.id, value.type)
        )
    }
}
