/*
 * Converts PlayerEvent.StallEnded to and from an empty structure. The descriptor declares no
 * elements, serialize writes an empty structure whatever the value holds, and deserialize rejects
 * any field in the input before it returns a newly constructed event.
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

object StallEndedSerializer : KSerializer<PlayerEvent.StallEnded> {
    /**
     * With no elements declared, the descriptor only supplies the serial name under which this
     * event's structure is encoded.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallEnded")

    override fun deserialize(decoder: Decoder): PlayerEvent.StallEnded {
        decoder.decodeStructure(descriptor) {
            // In sequential mode no index is requested, because the descriptor lists nothing to
            // decode.
            if (!decodeSequentially()) {
                // The event has no elements, so any index other than DECODE_DONE is unknown.
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }
        // Each call returns a new instance, and nothing read from the input goes into it.
        return PlayerEvent.StallEnded()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.StallEnded) {
        // No properties; only an empty structure is written.
        encoder.encodeStructure(descriptor) {}
    }
}
