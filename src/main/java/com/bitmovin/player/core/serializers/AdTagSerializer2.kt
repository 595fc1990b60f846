/*
 * Serializes an AdTag as a two-element structure, with the url string at index 0 and the AdTagType
 * enum at index 1, and reads it back. Deserialization reads the elements either in fixed order,
 * when the decoder allows it, or by index in a loop. Each element read is recorded in a bit mask,
 * and once the structure ends both bits must be set. Indices 0 and 1 must stay the same across the
 * descriptor, deserialize and serialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object AdTagSerializer2 : KSerializer<AdTag> {

    /**
     * The serial name is AdTag's Java class name, no generated serializer is linked, and the
     * element count is 2.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(AdTag::class.java.name, null, 2).apply {
        // Both elements are added as non-optional, so input without one of them ends in
        // throwMissingFieldException.
        addElement("url", false)
        addElement("type", false)
    }

    override fun deserialize(decoder: Decoder): AdTag {
        var url: String? = null
        var type: AdTagType? = null
        // Bit value 1 marks url and bit value 2 marks type.
        var bitMask0 = 0
        val dec = decoder.beginStructure(descriptor)
        // In sequential mode the format supplies every element in index order, so no index is
        // queried.
        if (dec.decodeSequentially()) {
            url = dec.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
            type =
                dec.decodeSerializableElement(descriptor, 1, EnumSerializer(AdTagType::class.java.name, AdTagType.values()), null)
            bitMask0 = bitMask0 or 2
        } else {
            var loop = true
            while (loop) {
                // Each pass handles the next index the decoder reports until DECODE_DONE, so
                // elements may arrive in any order.
                when (val i = dec.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        url = dec.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        type = dec.decodeSerializableElement(
                            descriptor,
                            1,
                            EnumSerializer(AdTagType::class.java.name, AdTagType.values()),
                            type
                        )
                        bitMask0 = bitMask0 or 2
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // Example: if only url was read, bitMask0 is 1, and 1 and 3 gives 1, not 3, so type is
        // reported missing.
        if (3 != (bitMask0 and 3)) throwMissingFieldException(bitMask0, 3, descriptor)
        // The !! assertions follow a passed mask check, and both decode calls return non-null
        // values.
        return AdTag(url!!, type!!)
    }

    override fun serialize(encoder: Encoder, value: AdTag) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.url)
        // The type is written through an EnumSerializer built the same way as the one used for
        // decoding.
        output.encodeSerializableElement(descriptor, 1, EnumSerializer(AdTagType::class.java.name, AdTagType.values()), value.type)
        output.endStructure(descriptor)
    }
}
