/*
 * Encodes and decodes PlayerEvent.Destroy as a structure with no elements, so the event carries
 * nothing but its type. Decoding accepts only an empty structure and builds a new Destroy
 * instance.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object DestroySerializer : KSerializer<PlayerEvent.Destroy> {
    /**
     * The element count is 0, so the descriptor lists no fields at all.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Destroy", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.Destroy {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // In sequential mode the decoder reads elements in order without indices, and with no
        // elements there is nothing to read.
        if (!input.decodeSequentially()) {
            // The descriptor has no elements, so any reported index is unknown
            loop@ while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must pair with beginStructure so the decoder closes the object, for example
        // consuming the closing brace in JSON.
        input.endStructure(descriptor)
        return PlayerEvent.Destroy()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Destroy) {
        // Opens and immediately closes an empty structure, which in JSON writes {}.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
