/*
 * Converts a BufferMediaTypeConfig to and from a structure with one optional double element,
 * forwardDuration. Both directions use 50.0 as the default, so an omitted element decodes to the
 * very value that caused it to be omitted.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object BufferMediaTypeConfigSerializer : KSerializer<BufferMediaTypeConfig> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.buffer.BufferMediaTypeConfig") {
            element<Double>("forwardDuration", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): BufferMediaTypeConfig {
        // Used when the input lacks forwardDuration. It must stay equal to the constant compared
        // in serialize, or a round trip changes the value.
        var forwardDuration = 50.0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                forwardDuration = decodeDoubleElement(descriptor, 0)
            } else {
                // Elements may arrive in any order or repeat. A repeated forwardDuration
                // overwrites the earlier one, and any index other than 0 or DECODE_DONE throws
                // UnknownFieldException.
                loop@ while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            forwardDuration = decodeDoubleElement(descriptor, 0)
                        }
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        return BufferMediaTypeConfig(forwardDuration)
    }

    override fun serialize(encoder: Encoder, value: BufferMediaTypeConfig) {
        encoder.encodeStructure(descriptor) {
            // For example, 50.0 is skipped unless the format encodes defaults, while 30.0 is
            // always written.
            if (shouldEncodeElementDefault(descriptor, 0) || value.forwardDuration != 50.0) {
                encodeDoubleElement(descriptor, 0, value.forwardDuration)
            }
        }
    }
}
