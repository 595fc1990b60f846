/*
 * Converts Creative to and from a three-element structure: two nullable strings and a
 * UniversalAdId whose serializer is looked up contextually at run time. Decoding reads the
 * elements into locals, either in fixed order or by index, and marks each read in a bitmask. It
 * builds the Creative only when all three bits are set. Encoding writes the same three indices in
 * the same order, so the descriptor, both decode paths and serialize must keep indices 0, 1 and 2
 * in step.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.UniversalAdId
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CreativeSerializer : KSerializer<Creative> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.advertising.vast.Creative") {
        element<String?>("id")
        element<String?>("adId")
        // The ContextualSerializer has a null fallback and no type arguments, so the format's
        // serializers module must register a serializer for UniversalAdId; otherwise encoding or
        // decoding this element fails.
        element("universalAdId", ContextualSerializer(UniversalAdId::class, null, emptyArray()).descriptor)
    }

    override fun deserialize(decoder: Decoder): Creative {
        var id: String? = null
        var adId: String? = null
        var universalAdId: UniversalAdId? = null
        // One bit per decoded element, checked against the required mask afterwards.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // In sequential mode all three elements arrive in order, so seen is set to 7 (bits 1,
            // 2 and 4) in one step.
            if (decodeSequentially()) {
                id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                adId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                universalAdId = decodeNullableSerializableElement(
                    descriptor,
                    2,
                    ContextualSerializer(UniversalAdId::class, null, emptyArray()),
                    null
                )
                seen = 7
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // The current value is passed as previousValue, so a repeated key is
                            // decoded with the earlier result available, and the later result is
                            // kept.
                            id = decodeNullableSerializableElement(descriptor, 0, String.serializer(), id)
                            seen = seen or 1
                        }
                        1 -> {
                            adId = decodeNullableSerializableElement(descriptor, 1, String.serializer(), adId)
                            seen = seen or 2
                        }
                        2 -> {
                            universalAdId = decodeNullableSerializableElement(
                                descriptor,
                                2,
                                ContextualSerializer(UniversalAdId::class, null, emptyArray()),
                                universalAdId
                            )
                            seen = seen or 4
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The elements are nullable but still required: an explicit null sets its bit, while an
        // absent key does not. Example: id and universalAdId present with adId absent gives seen
        // 5, and 5 and 7 is 5, so a missing-field exception names adId.
        if ((seen and 7) != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }
        return Creative(id, adId, universalAdId)
    }

    override fun serialize(encoder: Encoder, value: Creative) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.id)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.adId)
            encodeNullableSerializableElement(
                descriptor,
                2,
                ContextualSerializer(UniversalAdId::class, null, emptyArray()),
                value.universalAdId
            )
        }
    }
}
