/*
 * Converts a TweaksConfig to and from an eleven-element structure in which every element is
 * optional. Decoding reads the elements in any order and marks each one seen with its own bit in
 * bits0, where element n uses bit 2^n. It then builds the config from the decoded value where the
 * bit is set and from a literal default where it is not. Encoding writes an element only when the
 * format asks for defaults or its value differs from that same literal, so an omitted element
 * decodes to the value it had. The default literals in deserialize and serialize must therefore
 * match element by element.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.TweaksConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object TweaksConfigSerializer : KSerializer<TweaksConfig> {
    /**
     * Every element is registered as optional, which is why the required mask used after decoding
     * is 0. The order of these names fixes indices 0 to 10 used by both methods.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.TweaksConfig",
        null,
        11,
    ).apply {
        addElement("timeChangedInterval", true)
        addElement("bandwidthEstimateWeightLimit", true)
        addElement("languagePropertyNormalization", true)
        addElement("localDynamicDashWindowUpdateInterval", true)
        addElement("useFiletypeExtractorFallbackForHls", true)
        addElement("useDrmSessionForClearPeriods", true)
        addElement("useDrmSessionForClearSources", true)
        addElement("shouldApplyTtmlRegionWorkaround", true)
        addElement("devicesThatRequireSurfaceWorkaround", true)
        addElement("enableImageMediaPlaylistThumbnailParsingForLive", true)
        addElement("enableExoPlayerDebugLogging", true)
    }

    /**
     * Worked example: input holding only timeChangedInterval = 0.5 and
     * bandwidthEstimateWeightLimit = 3000 ends with bits0 = 1 | 2 = 3. The config gets 0.5 and
     * 3000, null for element 3, an empty device list, true for elements 2 and 7, and false for the
     * rest.
     */
    override fun deserialize(decoder: Decoder): TweaksConfig {
        var bits0 = 0
        // These initial values do not reach the config on their own, because the return expression
        // substitutes the default for each one whose bit is clear.
        var local0 = 0.0
        var local1 = 0
        var local2 = false
        var local3: Double? = null
        var local4 = false
        var local5 = false
        var local6 = false
        var local7 = false
        // The list stays null until element 8 is decoded, and the return expression dereferences
        // it only when bit 256 is set.
        var local8: List<DeviceDescription>? = null
        var local9 = false
        var local10 = false

        decoder.beginStructure(descriptor).let { input ->
            if (input.decodeSequentially()) {
                local0 = input.decodeDoubleElement(descriptor, 0)
                local1 = input.decodeIntElement(descriptor, 1)
                local2 = input.decodeBooleanElement(descriptor, 2)
                // Element 3 is the only nullable one, so the input may carry an explicit null for
                // it.
                local3 = input.decodeNullableSerializableElement(
                    descriptor,
                    3,
                    Double.serializer(),
                    null,
                ) as Double?
                local4 = input.decodeBooleanElement(descriptor, 4)
                local5 = input.decodeBooleanElement(descriptor, 5)
                local6 = input.decodeBooleanElement(descriptor, 6)
                local7 = input.decodeBooleanElement(descriptor, 7)
                // Device descriptions go through a contextual serializer with no fallback, so the
                // SerializersModule must provide one for DeviceDescription.
                local8 = input.decodeSerializableElement(
                    descriptor,
                    8,
                    ListSerializer(ContextualSerializer(DeviceDescription::class, null, emptyArray<KSerializer<*>>())),
                    null,
                ) as List<DeviceDescription>?
                local9 = input.decodeBooleanElement(descriptor, 9)
                local10 = input.decodeBooleanElement(descriptor, 10)
                // 2047 is 2^11 - 1, which sets all eleven bits, since sequential decoding reads
                // every element.
                bits0 = 2047
            } else {
                var done0 = true
                var index0: Int
                while (done0) {
                    // Loops until -1. Any index above 10 raises UnknownFieldException.
                    index0 = input.decodeElementIndex(descriptor)
                    when (index0) {
                        -1 -> done0 = false
                        0 -> {
                            local0 = input.decodeDoubleElement(descriptor, 0)
                            bits0 = bits0.or(1)
                        }
                        1 -> {
                            local1 = input.decodeIntElement(descriptor, 1)
                            bits0 = bits0.or(2)
                        }
                        2 -> {
                            local2 = input.decodeBooleanElement(descriptor, 2)
                            bits0 = bits0.or(4)
                        }
                        3 -> {
                            // An explicit null sets bit 8 like any other value, and the result is
                            // null either way.
                            local3 = input.decodeNullableSerializableElement(
                                descriptor,
                                3,
                                Double.serializer(),
                                local3,
                            ) as Double?
                            bits0 = bits0.or(8)
                        }
                        4 -> {
                            local4 = input.decodeBooleanElement(descriptor, 4)
                            bits0 = bits0.or(16)
                        }
                        5 -> {
                            local5 = input.decodeBooleanElement(descriptor, 5)
                            bits0 = bits0.or(32)
                        }
                        6 -> {
                            local6 = input.decodeBooleanElement(descriptor, 6)
                            bits0 = bits0.or(64)
                        }
                        7 -> {
                            local7 = input.decodeBooleanElement(descriptor, 7)
                            bits0 = bits0.or(128)
                        }
                        8 -> {
                            // The list decoded so far is passed as previousValue, so a repeated
                            // element 8 is decoded with it at hand.
                            local8 = input.decodeSerializableElement(
                                descriptor,
                                8,
                                ListSerializer(
                                    ContextualSerializer(
                                        DeviceDescription::class,
                                        null,
                                        emptyArray<KSerializer<*>>(),
                                    ),
                                ),
                                local8,
                            ) as List<DeviceDescription>?
                            bits0 = bits0.or(256)
                        }
                        9 -> {
                            local9 = input.decodeBooleanElement(descriptor, 9)
                            bits0 = bits0.or(512)
                        }
                        10 -> {
                            local10 = input.decodeBooleanElement(descriptor, 10)
                            bits0 = bits0.or(1024)
                        }
                        else -> throw UnknownFieldException(index0)
                    }
                }
            }
            input.endStructure(descriptor)
        }

        // With a required mask of 0, no element is demanded, which matches the all-optional
        // descriptor.
        if ((bits0.and(0)) != 0) {
            throwMissingFieldException(bits0, 0, descriptor)
        }

        // Elements absent from the input fall back to the config defaults.
        return TweaksConfig(
            (if (0 == bits0.and(1)) 0.2 else local0),
            (if (0 == bits0.and(2)) 2000 else local1),
            (if (0 == bits0.and(4)) true else local2),
            (if (0 == bits0.and(8)) null else local3),
            (if (0 == bits0.and(16)) false else local4),
            (if (0 == bits0.and(32)) false else local5),
            (if (0 == bits0.and(64)) false else local6),
            (if (0 == bits0.and(128)) true else local7),
            (if (0 == bits0.and(256)) emptyList() else local8!!),
            (if (0 == bits0.and(512)) false else local9),
            (if (0 == bits0.and(1024)) false else local10),
        )
    }

    /**
     * Each element is compared with the same literal that deserialize falls back to. For example,
     * a timeChangedInterval of 0.2 is skipped by a format that omits defaults, while 0.5 is
     * written.
     */
    override fun serialize(encoder: Encoder, value: TweaksConfig) {
        encoder.beginStructure(descriptor).let { output ->
            if (
                output.shouldEncodeElementDefault(descriptor, 0) ||
                value.timeChangedInterval != 0.2
            ) {
                output.encodeDoubleElement(descriptor, 0, value.timeChangedInterval)
            }
            if (
                output.shouldEncodeElementDefault(descriptor, 1) ||
                value.bandwidthEstimateWeightLimit != 2000
            ) {
                output.encodeIntElement(descriptor, 1, value.bandwidthEstimateWeightLimit)
            }
            // This element defaults to true, so it is written only when false, unless the format
            // requests defaults.
            if (
                output.shouldEncodeElementDefault(descriptor, 2) ||
                value.languagePropertyNormalization != true
            ) {
                output.encodeBooleanElement(
                    descriptor,
                    2,
                    value.languagePropertyNormalization,
                )
            }
            // null is the default for element 3, so only a non-null interval is written unless
            // defaults are requested.
            if (
                output.shouldEncodeElementDefault(descriptor, 3) ||
                value.localDynamicDashWindowUpdateInterval != null
            ) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    3,
                    Double.serializer(),
                    value.localDynamicDashWindowUpdateInterval,
                )
            }
            // Elements 4, 5, 6, 9 and 10 default to false and are written only when true, unless
            // defaults are requested.
            if (
                output.shouldEncodeElementDefault(descriptor, 4) ||
                value.useFiletypeExtractorFallbackForHls != false
            ) {
                output.encodeBooleanElement(
                    descriptor,
                    4,
                    value.useFiletypeExtractorFallbackForHls,
                )
            }
            if (
                output.shouldEncodeElementDefault(descriptor, 5) ||
                value.useDrmSessionForClearPeriods != false
            ) {
                output.encodeBooleanElement(
                    descriptor,
                    5,
                    value.useDrmSessionForClearPeriods,
                )
            }
            if (
                output.shouldEncodeElementDefault(descriptor, 6) ||
                value.useDrmSessionForClearSources != false
            ) {
                output.encodeBooleanElement(
                    descriptor,
                    6,
                    value.useDrmSessionForClearSources,
                )
            }
            // Like element 2, this one defaults to true, so it is written only when false, unless
            // defaults are requested.
            if (
                output.shouldEncodeElementDefault(descriptor, 7) ||
                value.shouldApplyTtmlRegionWorkaround != true
            ) {
                output.encodeBooleanElement(
                    descriptor,
                    7,
                    value.shouldApplyTtmlRegionWorkaround,
                )
            }
            // List equality is structural, so any empty list counts as the default and is left
            // out.
            if (
                output.shouldEncodeElementDefault(descriptor, 8) ||
                value.devicesThatRequireSurfaceWorkaround != emptyList<Any>()
            ) {
                output.encodeSerializableElement(
                    descriptor,
                    8,
                    ListSerializer(
                        ContextualSerializer(
                            DeviceDescription::class,
                            null,
                            emptyArray<KSerializer<*>>(),
                        ),
                    ),
                    value.devicesThatRequireSurfaceWorkaround,
                )
            }
            if (
                output.shouldEncodeElementDefault(descriptor, 9) ||
                value.enableImageMediaPlaylistThumbnailParsingForLive != false
            ) {
                output.encodeBooleanElement(
                    descriptor,
                    9,
                    value.enableImageMediaPlaylistThumbnailParsingForLive,
                )
            }
            if (
                output.shouldEncodeElementDefault(descriptor, 10) ||
                value.enableExoPlayerDebugLogging != false
            ) {
                output.encodeBooleanElement(
                    descriptor,
                    10,
                    value.enableExoPlayerDebugLogging,
                )
            }
            // endStructure closes the structure opened above and comes after the last element,
            // whichever elements were skipped.
            output.endStructure(descriptor)
        }
    }
}
