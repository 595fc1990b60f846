/*
 * Converts PlayerEvent.AdManifestLoaded to and from a three-element structure of adConfig, adBreak
 * and downloadTime, written out by hand. Both directions go through the shared descriptor, and its
 * element indices 0 to 2 are the ones passed to every encode and decode call. Decoding records
 * which elements arrived in a bitmask. It rejects input that lacks adConfig or downloadTime, while
 * adBreak may be absent or null.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdManifestLoadedSerializer :
    KSerializer<PlayerEvent.AdManifestLoaded> {

    /**
     * Uses a contextual AdConfig serializer from the format's serializers module if one is
     * registered. Otherwise it falls back to polymorphic handling, which needs the concrete
     * AdConfig subclasses registered there.
     */
    private val adConfigSerializer = ContextualSerializer(
        AdConfig::class,
        PolymorphicSerializer(AdConfig::class),
        emptyArray(),
    )

    /**
     * The fallback is made nullable so a null adBreak can be written and read. The cast only fits
     * it to the ContextualSerializer type parameter.
     */
    @Suppress("UNCHECKED_CAST")
    private val adBreakSerializer = ContextualSerializer(
        AdBreak::class,
        PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
        emptyArray(),
    )

    /**
     * Only adBreak is marked optional, so a format may leave it out; adConfig and downloadTime
     * must be present.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdManifestLoaded",
        null,
        3,
    ).apply {
        addElement("adConfig", false)
        addElement("adBreak", true)
        addElement("downloadTime", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdManifestLoaded {
        val composite = decoder.beginStructure(descriptor)
        var adConfig: AdConfig? = null
        var adBreak: AdBreak? = null
        var downloadTime = 0L
        // Bit i is set once element i has been read
        var seen = 0
        // A format that reports sequential decoding delivers every element once, in declared
        // order. So all three are read directly, and the mask is set to 7, meaning bits 0, 1 and
        // 2.
        if (composite.decodeSequentially()) {
            adConfig = composite.decodeSerializableElement(descriptor, 0, adConfigSerializer, null)
            adBreak = composite.decodeNullableSerializableElement(descriptor, 1, adBreakSerializer, null)
            downloadTime = composite.decodeLongElement(descriptor, 2)
            seen = 7
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        // Passing the value read so far lets a repeated key be decoded against it.
                        adConfig = composite.decodeSerializableElement(descriptor, 0, adConfigSerializer, adConfig)
                        seen = seen or 1
                    }
                    1 -> {
                        adBreak = composite.decodeNullableSerializableElement(descriptor, 1, adBreakSerializer, adBreak)
                        seen = seen or 2
                    }
                    2 -> {
                        downloadTime = composite.decodeLongElement(descriptor, 2)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Mask 5 covers the required elements 0 and 2. For input holding only adConfig and
        // adBreak, seen is 3, and 3 and 5 gives 1, so the missing-field exception names
        // downloadTime.
        if ((seen and 5) != 5) {
            throwMissingFieldException(seen, 5, descriptor)
        }
        // adConfig cannot be null here because bit 0 was checked, and adBreak is null when its
        // element never arrived.
        return PlayerEvent.AdManifestLoaded(
            adConfig as AdConfig,
            if ((seen and 2) == 0) null else adBreak,
            downloadTime,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdManifestLoaded) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, adConfigSerializer, value.adConfig)
            // A null adBreak is left out unless the format asks for defaults to be encoded, which
            // the optional flag in the descriptor allows.
            if (shouldEncodeElementDefault(descriptor, 1) || value.adBreak != null) {
                encodeNullableSerializableElement(descriptor, 1, adBreakSerializer, value.adBreak)
            }
            encodeLongElement(descriptor, 2, value.downloadTime)
        }
    }
}
