/*
 * Converts AdSource to and from a two-element structure, keyed "type" and "tag", with
 * kotlinx.serialization. The descriptor fixes the element order. Both deserialize and serialize
 * address elements by those indices, so index 0 is always the type and index 1 is always the tag.
 * Decoding fills local variables and records in a bit mask which ones were read. It builds the
 * AdSource only after the structure is closed and both elements are present.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object AdSourceSerializer : KSerializer<AdSource> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.AdSource", null, 2).apply {
            addElement("type", isOptional = false)
            addElement("tag", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): AdSource {
        val descriptor = descriptor
        val compositeEncoder = decoder.beginStructure(descriptor)
        var type: AdSourceType? = null
        var tag: String? = null
        // Bit 0 is set once type is read, and bit 1 once tag is read.
        var bitMask = 0b00
        // A sequential decoder supplies every element in descriptor order, so both are read by
        // fixed index and the mask is set to full at once.
        if (compositeEncoder.decodeSequentially()) {
            type = compositeEncoder.decodeSerializableElement(descriptor, 0, AdSourceType.serializer(), null)
            tag = compositeEncoder.decodeStringElement(descriptor, 1)
            bitMask = 0b11
        } else {
            while (true) {
                when (val index = compositeEncoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    0 -> {
                        type = compositeEncoder.decodeSerializableElement(descriptor, 0, AdSourceType.serializer(), type)
                        bitMask = bitMask or 0b00_01
                    }
                    1 -> {
                        tag = compositeEncoder.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 0b00_10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeEncoder.endStructure(descriptor)
        // Example: input holding only "tag" leaves bitMask at 0b10; 0b11 and 0b10 gives 0b10,
        // which is not 0b11, so the missing-field exception for "type" is thrown.
        if (0b11 and bitMask != 0b11) {
            throwMissingFieldException(bitMask, 0b11, descriptor)
        }
        // The mask check above ensures both variables were assigned, so neither cast meets the
        // initial null.
        return AdSource(type as AdSourceType, tag as String)
    }

    override fun serialize(encoder: Encoder, value: AdSource) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, AdSourceType.serializer(), value.type)
        compositeEncoder.encodeStringElement(descriptor, 1, value.tag)
        compositeEncoder.endStructure(descriptor)
    }
}
