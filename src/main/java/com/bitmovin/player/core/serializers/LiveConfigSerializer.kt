/*
 * Hand-written KSerializer for LiveConfig with four optional elements. Two are resolved through
 * contextual serializers: a nullable lowLatencyConfig and a list of synchronization entries. The
 * other two are doubles, liveEdgeOffset and minTimeShiftBufferDepth. Each element has a default
 * shared by both directions: null, an empty list, -1.0 and -40.0. deserialize fills any element
 * absent from the input with its default. serialize leaves out any element equal to its default
 * unless the format asks for defaults to be encoded. The defaults appear in the local
 * initialisers, the post-decode fallbacks and the serialize comparisons, and all three must stay
 * equal for omitted values to come back unchanged.
 */
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.SynchronizationConfigEntry

internal object LiveConfigSerializer : KSerializer<LiveConfig> {

    /**
     * Every element is declared optional, so absent keys are filled from defaults instead of
     * raising a missing-field error.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.live.LiveConfig",
        null,
        4
    ).also { descriptor ->
        descriptor.addElement("lowLatencyConfig", isOptional = true)
        descriptor.addElement("synchronization", isOptional = true)
        descriptor.addElement("liveEdgeOffset", isOptional = true)
        descriptor.addElement("minTimeShiftBufferDepth", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): LiveConfig {
        var seen = 0
        var lowLatencyConfig: LowLatencyConfig? = null
        var synchronization: List<SynchronizationConfigEntry>? = null
        // The doubles start at their defaults; the mask fallbacks after decoding assign the same
        // values again.
        var liveEdgeOffset: Double = -1.0
        var minTimeShiftBufferDepth: Double = -40.0
        decoder.beginStructure(descriptor).apply {
            // Sequential mode reads all four elements in declaration order and sets seen to 0xF,
            // so none of the fallbacks below apply.
            if (decodeSequentially()) {
                // The nullable variant lets an explicit null in the input decode to a null
                // lowLatencyConfig.
                lowLatencyConfig = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(LowLatencyConfig::class),
                    previousValue = null
                )
                synchronization = decodeSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class)),
                    previousValue = null
                )
                liveEdgeOffset = decodeDoubleElement(descriptor, 2)
                minTimeShiftBufferDepth = decodeDoubleElement(descriptor, 3)
                seen = 0xF
        } else {
                // In index-driven mode unknown indices throw UnknownFieldException, and repeated
                // object keys pass their earlier value as previousValue.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            lowLatencyConfig = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(LowLatencyConfig::class),
                                previousValue = lowLatencyConfig
                            )
                            seen = seen or 0x1
                        }
                        1 -> {
                            synchronization = decodeSerializableElement(
                                descriptor,
                                1,
                                ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class)),
                                previousValue = synchronization
                            )
                            seen = seen or 0x2
                        }
                        2 -> {
                            liveEdgeOffset = decodeDoubleElement(descriptor, 2)
                            seen = seen or 0x4
                        }
                        3 -> {
                            minTimeShiftBufferDepth = decodeDoubleElement(descriptor, 3)
                            seen = seen or 0x8
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            endStructure(descriptor)
        }

        // All elements are optional, so no field is required.
        if (seen and 0 != 0) {
            throwMissingFieldException(seen, 0 and 0, descriptor)
        }

        // Fallbacks are chosen by mask bit. For example, input holding only liveEdgeOffset gives
        // seen = 0x4, so lowLatencyConfig becomes null, synchronization an empty list and
        // minTimeShiftBufferDepth -40.0, while the decoded offset is kept.
        if (seen and 0x1 == 0) lowLatencyConfig = null
        if (seen and 0x2 == 0) synchronization = emptyList()
        if (seen and 0x4 == 0) liveEdgeOffset = -1.0
        if (seen and 0x8 == 0) minTimeShiftBufferDepth = -40.0

        // synchronization cannot be null at this point: either a non-nullable list serializer
        // decoded it or it was set to an empty list above.
        return LiveConfig(
            lowLatencyConfig,
            synchronization!!,
            liveEdgeOffset,
            minTimeShiftBufferDepth
        )
    }

    override fun serialize(encoder: Encoder, value: LiveConfig) {
        val output = encoder.beginStructure(descriptor)

        // Each element is written only when the format asks for defaults or the value differs from
        // the default that decoding would restore. Under that rule a null lowLatencyConfig is
        // skipped here.
        if (output.shouldEncodeElementDefault(descriptor, 0) ||
            value.lowLatencyConfig != null
        ) {
            output.encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(LowLatencyConfig::class),
                value.lowLatencyConfig
            )
        }
        // The lists are compared by content, so any empty list counts as the default and is
        // omitted.
        if (output.shouldEncodeElementDefault(descriptor, 1) ||
            value.synchronization != emptyList<SynchronizationConfigEntry>()
        ) {
            output.encodeSerializableElement(
                descriptor,
                1,
                ListSerializer(ContextualSerializer(SynchronizationConfigEntry::class)),
                value.synchronization
            )
        }
        // liveEdgeOffset is compared with -1.0 by ordinary Double equality; exactly -1.0 is left
        // out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 2) ||
            value.liveEdgeOffset != -1.0
        ) {
            output.encodeDoubleElement(
                descriptor,
                2,
                value.liveEdgeOffset
            )
        }
        // The same rule applies to minTimeShiftBufferDepth against -40.0, matching the decode
        // fallback.
        if (output.shouldEncodeElementDefault(descriptor, 3) ||
            value.minTimeShiftBufferDepth != -40.0
        ) {
            output.encodeDoubleElement(
                descriptor,
                3,
                value.minTimeShiftBufferDepth
            )
        }

        output.endStructure(descriptor)
    }
}
