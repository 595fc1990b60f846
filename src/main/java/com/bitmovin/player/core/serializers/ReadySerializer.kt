/*
 * Converts PlayerEvent.Ready to and from an empty structure. The descriptor declares no elements,
 * serialize opens and closes a structure with nothing inside, and deserialize only checks that the
 * input holds no fields before it builds a fresh event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object ReadySerializer : KSerializer<PlayerEvent.Ready> {
    /**
     * With no elements declared, the descriptor carries only the serial name for this event's
     * structure.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Ready")

    override fun deserialize(decoder: Decoder): PlayerEvent.Ready {
        decoder.decodeStructure(descriptor) {
            // In sequential mode no index is read, since there are no elements to decode.
            if (!decodeSequentially()) {
                // The event has no elements, so any index other than DECODE_DONE is unknown.
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }
        // A new instance is created on every call, and nothing from the input is carried into it.
        return PlayerEvent.Ready()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Ready) {
        // No properties; only an empty structure is written.
        encoder.encodeStructure(descriptor) {}
    }
}
