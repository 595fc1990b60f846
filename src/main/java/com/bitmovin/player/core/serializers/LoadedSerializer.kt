/*
 * Converts the source-loaded event to and from a structure whose only element, source at index 0,
 * is read and written through a contextual serializer. That serializer looks up a Source
 * serializer registered in the format's serializers module and falls back to polymorphic
 * serialization of Source when none is registered. How a source appears therefore depends on the
 * module the format is configured with. Decoding tracks the element with a one-bit mask and fails
 * if it is missing.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent.Loaded
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LoadedSerializer : KSerializer<Loaded> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Loaded") {
            // The element descriptor is derived from the Source type, while the actual reads and
            // writes below go through the contextual serializer.
            element("source", serialDescriptor<Source>())
        }

    override fun deserialize(decoder: Decoder): Loaded {
        return decoder.decodeStructure(descriptor) {
            var source: Source? = null
            var seen = 0

            if (decodeSequentially()) {
                // Sequential mode reads the one element directly and marks bit 0 without asking
                // for an index.
                source = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                )
                seen = 1
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The source decoded so far, which is null on the first occurrence, is
                            // handed to the decoder as the previous value for a repeated source
                            // key.
                            source = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                                source,
                            )
                            seen = seen or 1
                        }
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // An input object without a source key leaves seen at 0, so decoding fails here
            // instead of at source!!.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            // Once bit 0 is set, decodeSerializableElement has assigned source, so source!! does
            // not throw.
            Loaded(source!!)
        }
    }

    override fun serialize(encoder: Encoder, value: Loaded) {
        encoder.encodeStructure(descriptor) {
            // Encoding builds the same contextual serializer as decoding, so a round trip needs
            // the same serializers module on both sides.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                value.source,
            )
        }
    }
}
