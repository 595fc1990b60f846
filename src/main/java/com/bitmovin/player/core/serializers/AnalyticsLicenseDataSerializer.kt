/*
 * Converts AnalyticsLicenseData to and from any kotlinx.serialization format as a structure with
 * one required element, key, at index 0. The descriptor fixes the element name and index that both
 * methods use. deserialize records each decoded index in a bitmask and rejects input that lacks
 * key.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.data.AnalyticsLicenseData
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
internal object AnalyticsLicenseDataSerializer : KSerializer<AnalyticsLicenseData> {
    /**
     * Element indices follow the order of the addElement calls, so index 0 in deserialize and
     * serialize means key. Reordering or adding elements needs matching changes in both methods
     * and in the element count of 1.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.data.AnalyticsLicenseData", null, 1).apply {
            addElement("key", false)
        }

    override fun deserialize(decoder: Decoder): AnalyticsLicenseData {
        var key: String? = null
        // Bit i is set once element i has been decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Sequential decoding lets the format hand over every element in index order, so the
            // loop is skipped and the bit for key is set directly.
            if (decodeSequentially()) {
                key = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            key = decodeNullableSerializableElement(descriptor, 0, String.serializer(), key)
                            seen = seen or 1
                        }
                        else ->
                            throw UnknownFieldException(index)
                    }
                }
            }
        }

        // key is nullable yet marked required. An explicit null still sets bit 0 and passes. Input
        // without key leaves seen at 0, and 0 and 1 is 0, so the call throws a missing-field error
        // naming key.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return AnalyticsLicenseData(
            key = key,
        )
    }

    /**
     * key is written even when it is null, so the output always carries the element that
     * deserialize requires.
     */
    override fun serialize(encoder: Encoder, value: AnalyticsLicenseData) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.key)
        }
    }
}
