/*
 * Writes an ID3 CommentFrame by copying its language, description, text, id and type into
 * CommentFrameData, with id and type renamed to frameId and frameType. The descriptor and the
 * output shape are those of CommentFrameData. Decoding always throws NotImplementedError, so this
 * serializer only encodes.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.CommentFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object CommentFrameSerializer : KSerializer<CommentFrame> {
    override val descriptor = CommentFrameData.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing CommentFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: CommentFrame) {
        val data = CommentFrameData(
            language = value.language,
            description = value.description,
            text = value.text,
            frameId = value.id,
            frameType = value.type,
        )
        encoder.encodeSerializableValue(CommentFrameData.serializer(), data)
    }
}
