/*
 * Converts PlayerEvent.AdManifestLoad to and from any kotlinx.serialization format as a
 * two-element structure: a required adConfig at index 0 and an optional, nullable adBreak at index
 * 1. The descriptor fixes the element names and indices that both deserialize and serialize rely
 * on. Decoding records each element it sees in a bit mask, rejects input without adConfig, and
 * turns an absent adBreak into null. Both elements go through ContextualSerializer, so a
 * serializer registered in the format's SerializersModule takes precedence over the polymorphic
 * fallback.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Needed for casting PolymorphicSerializer(AdBreak::class).nullable to KSerializer<AdBreak>, a
 * generic cast the compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
object AdManifestLoadSerializer : KSerializer<PlayerEvent.AdManifestLoad> {
    /**
     * The order of the addElement calls defines indices 0 and 1 used below, so renaming or
     * reordering an element changes the wire format.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdManifestLoad",
        null,
        2,
    ).apply {
        addElement("adConfig", false)
        addElement("adBreak", true)
    }

    /**
     * Bit 1 of bits0 marks adConfig as read and bit 2 marks adBreak. For example, input holding
     * only adConfig ends with bits0 = 1, so adBreak is returned as null.
     */
    override fun deserialize(decoder: Decoder): PlayerEvent.AdManifestLoad {
        var bits0 = 0
        var local0: AdConfig? = null
        var local1: AdBreak? = null

        decoder.beginStructure(descriptor).let { input ->
            if (input.decodeSequentially()) {
                local0 = input.decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray<KSerializer<*>>()),
                    null,
                ) as AdConfig?
                local1 = input.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(
                        AdBreak::class,
                        PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                        emptyArray<KSerializer<*>>(),
                    ),
                    null,
                ) as AdBreak?
                bits0 = 3
            } else {
                var done0 = true
                var index0: Int
                while (done0) {
                    // decodeElementIndex yields element indices in input order until -1 (done). An
                    // index outside the descriptor raises UnknownFieldException.
                    index0 = input.decodeElementIndex(descriptor)
                    when (index0) {
                        -1 -> done0 = false
                        0 -> {
                            // The value from an earlier occurrence is passed as previousValue, so
                            // a repeated key is decoded with that value at hand.
                            local0 = input.decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray<KSerializer<*>>()),
                                local0,
                            ) as AdConfig?
                            bits0 = bits0.or(1)
                        }
                        1 -> {
                            // The nullable wrapper accepts an explicit null. Bit 2 is still set,
                            // which is how an explicit null differs from an absent key, although
                            // both end as null.
                            local1 = input.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(
                                    AdBreak::class,
                                    PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                                    emptyArray<KSerializer<*>>(),
                                ),
                                local1,
                            ) as AdBreak?
                            bits0 = bits0.or(2)
                        }
                        else -> throw UnknownFieldException(index0)
                    }
                }
            }
            input.endStructure(descriptor)
        }

        // Only adConfig is required.
        if (1 != bits0.and(1)) {
            // Reports adConfig as missing by comparing bits0 with the required mask 1. This call
            // throws, so local0!! below is reached only after adConfig was decoded.
            throwMissingFieldException(bits0, 1, descriptor)
        }
        return PlayerEvent.AdManifestLoad(
            local0!!,
            (if (0 == bits0.and(2)) null else local1),
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdManifestLoad) {
        encoder.beginStructure(descriptor).let { output ->
            output.encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class), emptyArray<KSerializer<*>>()),
                value.adConfig,
            )
            // adBreak is written when the format asks for default values or when it is non-null. A
            // null adBreak is otherwise left out and decodes back to null.
            if (
                output.shouldEncodeElementDefault(descriptor, 1) ||
                value.adBreak != null
            ) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(
                        AdBreak::class,
                        PolymorphicSerializer(AdBreak::class).nullable as KSerializer<AdBreak>,
                        emptyArray<KSerializer<*>>(),
                    ),
                    value.adBreak,
                )
            }
            output.endStructure(descriptor)
        }
    }
}
