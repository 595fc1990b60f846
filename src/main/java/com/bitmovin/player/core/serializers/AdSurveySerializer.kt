/*
 * Converts an AdSurvey to and from a structure with two required, nullable string elements: uri at
 * index 0 and type at index 1. The descriptor, deserialize and serialize all address the elements
 * by those indices. Decoding records each element it reads in a bit mask and fails unless both
 * were present, even when a value is null.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.AdSurvey
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AdSurveySerializer : KSerializer<AdSurvey> {

    /**
     * The serial name and element order here are what formats see. Indices 0 and 1 must stay
     * matched to the when branches and encode calls below. Both elements are added as
     * non-optional, so a missing key is an error rather than a default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.vast.AdSurvey", null, 2).apply {
            addElement("uri", false)
            addElement("type", false)
        }

    override fun deserialize(decoder: Decoder): AdSurvey {
        var uriValue: String? = null
        var typeValue: String? = null
        // Bit mask of the elements that have been read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // In sequential mode the format delivers every element in index order. Both are read
            // directly and the mask is set to 3 without a loop.
            if (decodeSequentially()) {
                uriValue = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                typeValue = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // If the uri key repeats, its later value replaces the earlier one.
                            uriValue = decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                uriValue
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            typeValue = decodeNullableSerializableElement(
                                descriptor,
                                index,
                                String.serializer(),
                                typeValue
                            )
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Bit 1 is uri and bit 2 is type. For input holding only uri, seen is 1; 1 and 3 gives 1,
        // not 3, so the missing-field exception is thrown.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return AdSurvey(uriValue, typeValue)
    }

    override fun serialize(encoder: Encoder, value: AdSurvey) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.uri)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.type)
        }
    }
}
