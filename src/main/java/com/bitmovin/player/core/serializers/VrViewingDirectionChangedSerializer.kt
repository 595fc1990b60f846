/*
 * Converts PlayerEvent.VrViewingDirectionChanged, which carries no fields, to and from an empty
 * structure. deserialize only checks that the structure holds nothing and then builds a new event.
 * serialize opens and closes a structure with no elements, so the value still appears in the
 * output as an empty structure, such as {} in JSON.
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
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object VrViewingDirectionChangedSerializer : KSerializer<PlayerEvent.VrViewingDirectionChanged> {
    /**
     * Zero elements, so any index the decoder reports other than the end marker is unknown.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChanged", null, 0
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.VrViewingDirectionChanged {
        decoder.decodeStructure(descriptor) {
            if (!decodeSequentially()) {
                // The event has no elements, so anything but the end of the structure is unknown
                val index = decodeElementIndex(descriptor)
                // A single request is enough: the first index that is not the end marker already
                // fails.
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }
        // No data is carried, so every input that passes the check yields a new default event.
        return PlayerEvent.VrViewingDirectionChanged()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VrViewingDirectionChanged) {
        encoder.encodeStructure(descriptor) {}
    }
}
