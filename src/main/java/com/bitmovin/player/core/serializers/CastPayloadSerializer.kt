/*
 * Converts CastPayload to and from a two-element structure: currentTime as a Double at index 0 and
 * deviceName as a nullable String at index 1. deserialize accepts the elements either in fixed
 * index order or in any order through decodeElementIndex, setting one bit per element in seen, and
 * then requires both bits. serialize writes the two elements in index order.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.data.CastPayload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CastPayloadSerializer : KSerializer<CastPayload> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.data.CastPayload", null, 2).apply {
            addElement("currentTime", false)
            addElement("deviceName", false)
        }

    override fun deserialize(decoder: Decoder): CastPayload {
        // The 0.0 start value never reaches the result on its own, because a payload without
        // currentTime fails the mask check below.
        var currentTime = 0.0
        var deviceName: String? = null
        // Bit i is set once element i has been decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                currentTime = decodeDoubleElement(descriptor, 0)
                deviceName = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                // 3 is binary 11, the bits for both index 0 and index 1.
                seen = 3
            } else {
                while (true) {
                    // Elements may arrive in any order. A repeated index is decoded again and
                    // replaces the earlier value, and setting its bit a second time changes
                    // nothing.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            currentTime = decodeDoubleElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            deviceName = decodeNullableSerializableElement(descriptor, 1, String.serializer(), deviceName)
                            seen = seen or 2
                        }
                        else ->
                            throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Worked case: input holding only deviceName leaves seen at 2, and 2 and 3 is 2, not 3, so
        // the call throws naming currentTime as missing.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return CastPayload(
            currentTime = currentTime,
            deviceName = deviceName,
        )
    }

    override fun serialize(encoder: Encoder, value: CastPayload) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.currentTime)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.deviceName)
        }
    }
}
