/*
 * Hand-written KSerializer for VrViewingWindowConfig with four optional double elements: maxPitch,
 * maxYaw, minPitch and minYaw. Their defaults are 90.0, 360.0, -90.0 and 0.0. Decoding starts from
 * the defaults, marks each element it reads in a four-bit mask, and then resets unmarked elements
 * to their defaults before building the config. Encoding writes an element only when the format
 * requests defaults or the value differs from its default, so omitted elements decode back to the
 * same numbers. Each default is written in three places, and all three copies must match.
 */
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import com.bitmovin.player.api.vr.VrViewingWindowConfig

internal object VrViewingWindowConfigSerializer : KSerializer<VrViewingWindowConfig> {

    /**
     * All four elements are optional, so no input key is ever required for this type.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.vr.VrViewingWindowConfig",
        null,
        4
    ).also { descriptor ->
        descriptor.addElement("maxPitch", isOptional = true)
        descriptor.addElement("maxYaw", isOptional = true)
        descriptor.addElement("minPitch", isOptional = true)
        descriptor.addElement("minYaw", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): VrViewingWindowConfig {
        var seen = 0
        // Locals begin at the defaults; the mask fallbacks after decoding restore them again for
        // any element not read.
        var maxPitch: Double = 90.0
        var maxYaw: Double = 360.0
        var minPitch: Double = -90.0
        var minYaw: Double = 0.0
        decoder.beginStructure(descriptor).apply {
            // Sequential mode reads all four elements in order and sets seen to 0xF, so every
            // fallback below is skipped.
            if (decodeSequentially()) {
                maxPitch = decodeDoubleElement(descriptor, 0)
                maxYaw = decodeDoubleElement(descriptor, 1)
                minPitch = decodeDoubleElement(descriptor, 2)
                minYaw = decodeDoubleElement(descriptor, 3)
                seen = 0xF
            } else {
                // In index mode keys may arrive in any order or repeat, with the later value
                // winning; an index outside 0..3 throws UnknownFieldException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            maxPitch = decodeDoubleElement(descriptor, 0)
                            seen = seen or 0x1
                        }
                        1 -> {
                            maxYaw = decodeDoubleElement(descriptor, 1)
                            seen = seen or 0x2
                        }
                        2 -> {
                            minPitch = decodeDoubleElement(descriptor, 2)
                            seen = seen or 0x4
                        }
                        3 -> {
                            minYaw = decodeDoubleElement(descriptor, 3)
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

        // For example, input containing only minYaw = 10.0 sets seen = 0x8, so the result is
        // maxPitch 90.0, maxYaw 360.0, minPitch -90.0 and minYaw 10.0.
        if (seen and 0x1 == 0) maxPitch = 90.0
        if (seen and 0x2 == 0) maxYaw = 360.0
        if (seen and 0x4 == 0) minPitch = -90.0
        if (seen and 0x8 == 0) minYaw = 0.0

        return VrViewingWindowConfig(
            maxPitch,
            maxYaw,
            minPitch,
            minYaw
        )
    }

    /**
     * Each element is emitted when shouldEncodeElementDefault is true for the format or its value
     * differs from the default that deserialize would supply.
     */
    override fun serialize(encoder: Encoder, value: VrViewingWindowConfig) {
        val output = encoder.beginStructure(descriptor)

        // maxPitch, maxYaw and minPitch use Double !=, so NaN always counts as different and is
        // written.
        if (output.shouldEncodeElementDefault(descriptor, 0) ||
            value.maxPitch != 90.0
        ) {
            output.encodeDoubleElement(
                descriptor,
                0,
                value.maxPitch
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) ||
            value.maxYaw != 360.0
        ) {
            output.encodeDoubleElement(
                descriptor,
                1,
                value.maxYaw
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) ||
            value.minPitch != -90.0
        ) {
            output.encodeDoubleElement(
                descriptor,
                2,
                value.minPitch
            )
        }
        // minYaw uses compareTo, which orders -0.0 below 0.0. A minYaw of -0.0 is therefore
        // written, while 0.0 is omitted.
        if (output.shouldEncodeElementDefault(descriptor, 3) ||
            value.minYaw.compareTo(0.0) != 0
        ) {
            output.encodeDoubleElement(
                descriptor,
                3,
                value.minYaw
            )
        }

        output.endStructure(descriptor)
    }
}
