/*
 * Converts SourceEvent.DrmDataParsed to and from a one-element structure. Its only element, data,
 * is a DrmData that is written and read by whatever serializer the format registers contextually
 * for that class. Decoding collects the element into a nullable local and a bitmask, then builds
 * the event only once the mask shows the element was read. Encoding writes it at the same index 0.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object DrmDataParsedSerializer : KSerializer<SourceEvent.DrmDataParsed> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.DrmDataParsed") {
        // There is a null fallback and no type arguments, so without a contextual DrmData
        // serializer in the format's module, both directions fail.
        element("data", ContextualSerializer(DrmData::class, null, emptyArray()).descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.DrmDataParsed {
        var data: DrmData? = null
        // One bit per decoded element, checked against the required mask afterwards.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                data = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(DrmData::class, null, emptyArray()),
                    null
                )
                seen = 1
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // Passing the current data as previousValue lets a repeated key see
                            // the earlier decoded value; the result of the last decode is kept.
                            data = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(DrmData::class, null, emptyArray()),
                                data
                            )
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Example: an empty structure leaves seen at 0, and 0 and 1 gives 0, so a missing-field
        // exception names data.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The !! cannot fail here, because bit 1 is set only right after a non-null DrmData has
        // been assigned.
        return SourceEvent.DrmDataParsed(data = data!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.DrmDataParsed) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(DrmData::class, null, emptyArray()),
                value.data
            )
        }
    }
}
