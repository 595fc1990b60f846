/*
 * Encodes an ID3 chapter table-of-contents frame by copying its fields into a surrogate and
 * delegating to the surrogate's generated serializer. The descriptor is reused from that
 * serializer, so both describe the same shape. Decoding is not supported and always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.ChapterTocFrame
import com.bitmovin.player.api.metadata.id3.Id3Frame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ChapterTocFrameSerializer : KSerializer<ChapterTocFrame> {
    override val descriptor: SerialDescriptor = ChapterTocFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder) = throw NotImplementedError(
        "Deserializing ChapterTocFrame not implemented",
    )

    override fun serialize(encoder: Encoder, value: ChapterTocFrame) {
        // Sub-frames are fetched one by one through getSubFrame for indices 0 until subFrameCount.
        // The !! throws if any of those indices returns null.
        val surrogate = ChapterTocFrameSurrogate(
            elementId = value.elementId,
            isRoot = value.isRoot,
            isOrdered = value.isOrdered,
            children = value.children,
            subFrames = Array<Id3Frame>(value.subFrameCount) { value.getSubFrame(it)!! },
            subFrameCount = value.subFrameCount,
            id = value.id,
            type = value.type,
        )

        encoder.encodeSerializableValue(ChapterTocFrameSurrogate.serializer(), surrogate)
    }
}
