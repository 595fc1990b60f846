/*
 * Serializes LicensingConfig as a structure with one optional integer element, delay. Decoding
 * starts from 0 and overwrites it when delay is present. Encoding leaves delay out when it is 0,
 * unless the format asks for defaults to be encoded.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.LicensingConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalPlayerApi
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LicensingConfigSerializer : KSerializer<LicensingConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        LicensingConfig::class.java.canonicalName,
        null,
        1,
    ).apply {
        // Because the element is optional, input may leave it out, and the decoder then keeps its
        // starting value.
        addElement("delay", true)
    }

    override fun deserialize(decoder: Decoder): LicensingConfig = decoder.decodeStructure(
        descriptor = descriptor,
    ) {
        // This starting value must stay equal to the 0 tested in serialize, so that an omitted
        // delay decodes to the value that was skipped.
        var delay = 0

        if (decodeSequentially()) {
            delay = decodeIntElement(descriptor, 0)
        } else {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // If delay appears more than once, each occurrence overwrites the last, so the
                    // final one wins.
                    0 -> delay = decodeIntElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        LicensingConfig(
            delay = delay,
        )
    }

    override fun serialize(encoder: Encoder, value: LicensingConfig) = encoder.encodeStructure(
        descriptor = descriptor,
    ) {
        // For example, delay 0 with a format that does not encode defaults writes nothing, while
        // delay 5 always writes 5.
        if (shouldEncodeElementDefault(descriptor, 0) || value.delay != 0) {
            encodeIntElement(descriptor, 0, value.delay)
        }
    }
}
