/*
 * Hand-written kotlinx.serialization serializer for the ad linearity event, which carries one
 * boolean element, isLinear, at index 0. Serialization writes that element inside a structure.
 * Deserialization reads it either in one sequential pass or through an index loop, records each
 * element it read in a bit mask, and throws a missing-field exception when the element never
 * appeared.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdLinearityChangedSerializer : KSerializer<AdLinearityChanged> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged") {
            element<Boolean>("isLinear")
        }

    override fun deserialize(decoder: Decoder): AdLinearityChanged {
        return decoder.decodeStructure(descriptor) {
            var isLinear = false
            // Bit 0 means isLinear was read; if that bit stays unset, the check below throws, so
            // the initial false is never used to build the event.
            var seen = 0

            // In sequential mode the format supplies every element in descriptor order, so the
            // single element is read directly and marked as seen without asking for indices.
            if (decodeSequentially()) {
                isLinear = decodeBooleanElement(descriptor, 0)
                seen = 1
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            isLinear = decodeBooleanElement(descriptor, 0)
                            seen = seen or 1
                        }
                        // DECODE_DONE ends the loop; any other index names a field the descriptor
                        // lacks and aborts decoding with UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // For example, an input object with no fields leaves seen at 0, and 0 and 1 is 0, not
            // 1, so decoding fails here.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            AdLinearityChanged(isLinear)
        }
    }

    override fun serialize(encoder: Encoder, value: AdLinearityChanged) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.isLinear)
        }
    }
}
