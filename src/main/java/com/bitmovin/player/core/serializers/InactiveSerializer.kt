/*
 * Treats PlayerEvent.Inactive as an empty structure with no elements. serialize opens and closes
 * an empty structure. deserialize accepts only empty input and builds a new instance.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object InactiveSerializer : KSerializer<PlayerEvent.Inactive> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(PlayerEvent.Inactive::class.java.canonicalName)
    override fun deserialize(decoder: Decoder): PlayerEvent.Inactive {
        return decoder.decodeStructure(descriptor) {
            // In non-sequential mode, the first index query must already return DECODE_DONE; any
            // index means the input carried a field, which is rejected.
            if (!decodeSequentially()) {
                val i = decodeElementIndex(descriptor)
                if (i != CompositeDecoder.DECODE_DONE) {
                    throw SerializationException("Unexpected index: $i")
                }
            }

            // Nothing is read from the input, so every call returns a new, field-less instance.
            PlayerEvent.Inactive()
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Inactive) {
        encoder.encodeStructure(descriptor) { }
    }
}
