/*
 * Serializer for PlayerEvent.Muted, which carries no data: it writes an empty structure and, on
 * reading, accepts only an empty structure before building a fresh event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object MutedSerializer : KSerializer<PlayerEvent.Muted> {
    /**
     * The descriptor has no elements, so the only index the decoder may report is DECODE_DONE.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Muted")

    override fun serialize(encoder: Encoder, value: PlayerEvent.Muted) {
        encoder.encodeStructure(descriptor) {
            // Nothing to encode
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Muted {
        return decoder.decodeStructure(this.descriptor) {
            // In sequential mode there is nothing to read, so the structure is simply closed; in
            // indexed mode any index other than DECODE_DONE is rejected, for example an input with
            // one field reports index 0 and throws UnknownFieldException(0).
            if (!decodeSequentially()) {
                // The event has no elements, so the structure has to end right away
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
            PlayerEvent.Muted()
        }
    }
}
