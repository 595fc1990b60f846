/*
 * Serializes PlayerEvent.AdBreakFinished by hand as a structure with one optional element,
 * adBreak, which is written only when it is non-null or when the encoder asks for default values.
 * Both directions wrap AdBreak in a ContextualSerializer whose fallback is the nullable
 * polymorphic AdBreak serializer, so a contextual registration for AdBreak in the serializers
 * module takes precedence when one exists. Decoding accepts the element from either a sequential
 * or an index-by-index decoder and builds the event from the value read, or from null if none was
 * read.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

/**
 * Custom serializer that skips the adBreak property if it's null,
 * unless default values are to be encoded.
 */
@OptIn(ExperimentalSerializationApi::class)
internal object AdBreakFinishedSerializer : KSerializer<PlayerEvent.AdBreakFinished> {
    /**
     * Element 0 is marked optional so decoders do not report it as missing when serialize skipped
     * it; both methods below address it by index 0.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdBreakFinished") {
            element("adBreak", serialDescriptor<AdBreak?>(), isOptional = true)
        }

    /**
     * The cast narrows the nullable fallback serializer to the KSerializer<AdBreak> that
     * ContextualSerializer expects; the null value itself is handled by
     * encodeNullableSerializableElement.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PlayerEvent.AdBreakFinished) {
        val composite = encoder.beginStructure(descriptor)

        // Example: with adBreak null and default encoding off, nothing is written and the
        // structure stays empty; with default encoding on, an explicit null is written.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.adBreak != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(
                    AdBreak::class,
                    PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                    arrayOf()
                ),
                value.adBreak
            )
        }

        // The structure must be closed even when no element was written, or formats such as JSON
        // leave the object unterminated.
        composite.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PlayerEvent.AdBreakFinished {
        // Stays null when the input has no adBreak element, which the optional flag in the
        // descriptor permits.
        var adBreak: AdBreak? = null

        decoder.decodeStructure(descriptor) {
            var stopDecodingElements = false

            // Sequential decoders supply every element in descriptor order, so the single element
            // is read directly; other decoders return element indices one at a time until
            // DECODE_DONE.
            if (!decodeSequentially()) {
                while (!stopDecodingElements) {
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        // If the key appears twice, the value read earlier is passed as
                        // previousValue.
                        0 -> adBreak = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = ContextualSerializer(
                                AdBreak::class,
                                PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                                arrayOf()
                            ),
                            previousValue = adBreak
                        )
                        // DECODE_DONE ends the loop; any other index names an element this
                        // descriptor does not declare.
                        CompositeDecoder.DECODE_DONE -> stopDecodingElements = true
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            } else {
                adBreak = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = ContextualSerializer(
                        AdBreak::class,
                        PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                        arrayOf()
                    ),
                    previousValue = null
                )
            }
        }

        // A missing or explicit-null adBreak both produce an event whose adBreak is null.
        return PlayerEvent.AdBreakFinished(adBreak)
    }
}
