/*
 * Converts PlayerEvent.AdQuartile to and from a structure with one required element, quartile,
 * which holds an AdQuartile enum constant. Decoding accepts sequential or keyed input, tracks the
 * element's arrival in a one-bit mask and fails when it is missing. Encoding always writes the
 * element.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdQuartileSerializer : KSerializer<PlayerEvent.AdQuartile> {

    /**
     * Built from the enum's class name and all of its constants. The constant is written in
     * whatever form the format uses for enums, and a constant outside this list fails on decode.
     */
    private val quartileSerializer = EnumSerializer<AdQuartile>(
        AdQuartile::class.java.name, AdQuartile.values(),
    )

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdQuartile",
        null,
        1,
    ).apply {
        addElement("quartile", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdQuartile {
        val composite = decoder.beginStructure(descriptor)
        var quartile: AdQuartile? = null
        // Bit i is set once element i has been read
        var seen = 0
        // Sequential input guarantees the single element is present, so the mask is set to 1
        // straight away.
        if (composite.decodeSequentially()) {
            quartile = composite.decodeSerializableElement(descriptor, 0, quartileSerializer, null)
            seen = 1
        } else {
            while (true) {
                // Any index other than 0 or the end marker is an element this descriptor does not
                // have, and it is rejected.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        quartile = composite.decodeSerializableElement(descriptor, 0, quartileSerializer, quartile)
                        seen = seen or 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // If no quartile key arrived, seen stays 0, so this check fails before the cast below
        // could meet a null.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.AdQuartile(quartile as AdQuartile)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdQuartile) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, quartileSerializer, value.quartile)
        }
    }
}
