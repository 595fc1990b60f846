/*
 * Converts PlayerEvent.AdFinished to and from a structure with one optional element, "ad". The
 * descriptor fixes that element's name and index 0. deserialize reads index 0 back into a nullable
 * Ad, and serialize writes the same index through the same ad serializer, so both directions must
 * keep to index 0. The Ad value itself is resolved at runtime, not fixed at compile time.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AdFinishedSerializer : KSerializer<PlayerEvent.AdFinished> {
    /**
     * Uses the serializer registered for Ad in the format's serializers module if there is one,
     * and otherwise falls back to polymorphic serialization of Ad. The cast only retypes the
     * nullable fallback to the declared KSerializer<Ad>.
     */
    @Suppress("UNCHECKED_CAST")
    private val adSerializer = ContextualSerializer(
        Ad::class,
        PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
        emptyArray()
    )

    /**
     * The true flag marks "ad" as optional, so input without that key is accepted and the ad stays
     * null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdFinished", null, 1
    ).apply {
        addElement("ad", true)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdFinished {
        var ad: Ad? = null

        decoder.decodeStructure(descriptor) {
            // In sequential mode the format delivers every element in descriptor order, so index 0
            // is read directly without asking for indices.
            if (decodeSequentially()) {
                ad = decodeNullableSerializableElement(descriptor, 0, adSerializer, null)
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // The ad read so far goes back to the decoder as the previous value, which
                        // it may use if the key repeats. Any index other than 0 or the end marker
                        // aborts decoding.
                        0 -> ad = decodeNullableSerializableElement(descriptor, 0, adSerializer, ad)
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // If "ad" never appeared, the event is built with a null ad.
        return PlayerEvent.AdFinished(ad)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdFinished) {
        encoder.encodeStructure(descriptor) {
            // The element is optional and only written when it differs from its default
            if (shouldEncodeElementDefault(descriptor, 0) || value.ad != null) {
                encodeNullableSerializableElement(descriptor, 0, adSerializer, value.ad)
            }
        }
    }
}
