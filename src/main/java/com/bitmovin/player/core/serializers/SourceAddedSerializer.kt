/*
 * Serializes PlayerEvent.SourceAdded by hand as a structure of the source and its integer index,
 * both required. The source goes through a ContextualSerializer whose fallback is the polymorphic
 * Source serializer, so a contextual registration wins, and otherwise the subclasses registered
 * for Source decide the encoding. Decoding reads elements sequentially or by index and marks each
 * one in a bit mask. It throws MissingFieldException naming any absent element before building the
 * event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object SourceAddedSerializer : KSerializer<PlayerEvent.SourceAdded> {
    /**
     * Element 0 is source and element 1 is index; neither is optional, so both must appear in the
     * input.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.SourceAdded") {
            element("source", serialDescriptor<Source>())
            element<Int>("index")
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.SourceAdded) {
        val composite = encoder.beginStructure(descriptor)
        // The serializer built here must match the one used in deserialize, or a contextual
        // registration would be honored in one direction only.
        composite.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), arrayOf()),
            value.source
        )
        // The index is written as a plain int element.
        composite.encodeIntElement(descriptor, 1, value.index)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.SourceAdded {
        // Null until element 0 is decoded. The required-field check below ensures it was set
        // before the cast in the return statement.
        var source: Source? = null
        // 0 is only a placeholder; a missing index element is caught by the bit check rather than
        // silently defaulting to 0.
        var index = 0
        // Bit value 1 marks source and bit value 2 marks index; 3 means both were decoded.
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            // A sequential decoder supplies source and then index in descriptor order, so both are
            // read directly.
            if (decodeSequentially()) {
                source = decodeSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), arrayOf()),
                    previousValue = null
                )
                index = decodeIntElement(descriptor, 1)
                // Both elements were read unconditionally above, so both bits are set together.
                seenElements = 3
            } else {
                var stopDecodingElements = false

                while (!stopDecodingElements) {
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        0 -> {
                            // If the key repeats, the earlier source is passed as previousValue.
                            source = decodeSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = ContextualSerializer(
                                    Source::class,
                                    PolymorphicSerializer(Source::class),
                                    arrayOf()
                                ),
                                previousValue = source
                            )
                            seenElements = seenElements or 1
                        }
                        1 -> {
                            // An index outside the expected range is not checked; any Int the
                            // decoder returns is kept.
                            index = decodeIntElement(descriptor, 1)
                            seenElements = seenElements or 2
                        }
                        // DECODE_DONE ends the loop; any other index is not declared in the
                        // descriptor.
                        CompositeDecoder.DECODE_DONE -> stopDecodingElements = true
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }

        // Both elements are required; report the ones that were not decoded
        if ((seenElements and 3) != 3) {
            // Example: input holding only source leaves seenElements at 1. Index 0 gives 1 and 1 =
            // 1, so it is present; index 1 gives 1 and 2 = 0, so it is missing. The resulting list
            // is [index].
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (seenElements and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            // The descriptor's serial name identifies the class in the exception message.
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // 'source' is captured in a closure, so it cannot be smart cast
        return PlayerEvent.SourceAdded(source as Source, index)
    }
}
