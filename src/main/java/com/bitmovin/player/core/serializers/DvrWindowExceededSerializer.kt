/*
 * Encodes the DVR-window-exceeded player event as an empty structure and reads it back from one,
 * returning a new event instance. Both directions use the same descriptor, which has no elements,
 * so decoding rejects any field it finds in the input.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object DvrWindowExceededSerializer : KSerializer<PlayerEvent.DvrWindowExceeded> {

    /**
     * Named after the event class's qualified name and declaring no elements.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(PlayerEvent.DvrWindowExceeded::class.qualifiedName!!) {}

    override fun deserialize(decoder: Decoder): PlayerEvent.DvrWindowExceeded {
        decoder.decodeStructure(descriptor) {
            // No fields to decode, so any reported index is unknown.
            if (!decodeSequentially()) {
                // Only one index is read: DECODE_DONE ends the structure and any other index
                // throws. In sequential mode nothing is read at all.
                val index = decodeElementIndex(descriptor)
                if (index != DECODE_DONE) throw UnknownFieldException(index)
            }
        }
        // Nothing is taken from the input, so each call builds a fresh instance.
        return PlayerEvent.DvrWindowExceeded()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.DvrWindowExceeded) {
        encoder.encodeStructure(descriptor) {
            // No fields to encode.
        }
    }
}
