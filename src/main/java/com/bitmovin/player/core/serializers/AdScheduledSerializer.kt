/*
 * Converts PlayerEvent.AdScheduled to and from a one-element structure that holds its ad count as
 * an Int. Decoding fills a local value and a bitmask from the decoder, and it builds the event
 * only after the mask confirms that the element was read. Encoding writes the same element at
 * index 0, so the descriptor, both decode paths and serialize must all keep that index.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AdScheduledSerializer : KSerializer<PlayerEvent.AdScheduled> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdScheduled") {
        element<Int>("numberOfAds")
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdScheduled {
        // The 0 only initialises the local; if the element is absent, the mask check below throws
        // before the value is used.
        var numberOfAds = 0
        // One bit per decoded element, checked against the required mask afterwards.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // In sequential mode the format guarantees the single element, so it is read directly
            // at index 0 without asking for indices.
            if (decodeSequentially()) {
                numberOfAds = decodeIntElement(descriptor, 0)
                seen = 1
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            numberOfAds = decodeIntElement(descriptor, 0)
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Example: input without numberOfAds leaves seen at 0, and 0 and 1 gives 0, so a
        // missing-field exception names numberOfAds.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.AdScheduled(numberOfAds)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdScheduled) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.numberOfAds)
        }
    }
}
