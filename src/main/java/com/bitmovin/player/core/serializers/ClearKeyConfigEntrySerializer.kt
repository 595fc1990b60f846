/*
 * Converts a ClearKeyConfigEntry to and from a structure with a required string key at index 0 and
 * an optional, nullable string kid at index 1. Decoding reads the two elements in either order,
 * records in bits0 which ones appeared, demands the key and turns a missing kid into null.
 * Encoding omits a null kid unless the format asks for defaults, so the two directions round-trip.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import android.annotation.TargetApi
import com.bitmovin.player.api.drm.ClearKeyConfigEntry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@TargetApi(21)
object ClearKeyConfigEntrySerializer : KSerializer<ClearKeyConfigEntry> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.drm.ClearKeyConfigEntry",
        null,
        2,
    ).apply {
        addElement("key", false)
        addElement("kid", true)
    }

    override fun deserialize(decoder: Decoder): ClearKeyConfigEntry {
        var bits0 = 0
        // local0 is read only after the check below has confirmed bit 1, so input without a key
        // throws MissingFieldException rather than an uninitialized-property error.
        lateinit var local0: String
        var local1: String? = null

        decoder.beginStructure(descriptor).let { input ->
            if (input.decodeSequentially()) {
                local0 = input.decodeStringElement(descriptor, 0)
                // kid may arrive as an explicit null, which the nullable element call accepts.
                local1 = input.decodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    null,
                ) as String?
                bits0 = 3
            } else {
                var done0 = true
                var index0: Int
                while (done0) {
                    // A key that is repeated in the input is overwritten by its later value.
                    index0 = input.decodeElementIndex(descriptor)
                    when (index0) {
                        -1 -> done0 = false
                        0 -> {
                            local0 = input.decodeStringElement(descriptor, 0)
                            bits0 = bits0.or(1)
                        }
                        1 -> {
                            local1 = input.decodeNullableSerializableElement(
                                descriptor,
                                1,
                                String.serializer(),
                                local1,
                            ) as String?
                            bits0 = bits0.or(2)
                        }
                        else -> throw UnknownFieldException(index0)
                    }
                }
            }
            input.endStructure(descriptor)
        }

        // Only the key is required.
        if (1 != bits0.and(1)) {
            throwMissingFieldException(bits0, 1, descriptor)
        }
        // Bit 2 clear means kid never appeared; for example, input with only the key gives bits0 =
        // 1 and kid = null.
        return ClearKeyConfigEntry(
            local0,
            (if (0 == bits0.and(2)) null else local1),
        )
    }

    override fun serialize(encoder: Encoder, value: ClearKeyConfigEntry) {
        encoder.beginStructure(descriptor).let { output ->
            output.encodeStringElement(descriptor, 0, value.key)
            // With a null kid and a format that skips defaults, index 1 is not written, and
            // decoding restores the same null.
            if (
                output.shouldEncodeElementDefault(descriptor, 1) ||
                value.kid != null
            ) {
                output.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    value.kid,
                )
            }
            output.endStructure(descriptor)
        }
    }
}
