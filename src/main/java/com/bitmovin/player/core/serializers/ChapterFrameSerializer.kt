/*
 * Writes an ID3 ChapterFrame by copying its fields into a ChapterFrameSurrogate and encoding that
 * with the surrogate's generated serializer. The descriptor comes from the same serializer, so the
 * declared shape and the written shape match.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.ChapterFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ChapterFrameSerializer : KSerializer<ChapterFrame> {
    override val descriptor: SerialDescriptor = ChapterFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ChapterFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: ChapterFrame) {
        // Only the fields copied here reach the output; a field added to ChapterFrame is not
        // written until it is also added to the surrogate and copied here.
        return encoder.encodeSerializableValue(
            ChapterFrameSurrogate.serializer(),
            ChapterFrameSurrogate(
                chapterId = value.chapterId,
                startTimeMs = value.startTimeMs,
                endTimeMs = value.endTimeMs,
                startOffset = value.startOffset,
                endOffset = value.endOffset,
                subFrames = value.subFrames,
                subFrameCount = value.subFrameCount,
                id = value.id,
                type = value.type,
            )
        )
    }
}
