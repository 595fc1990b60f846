/*
 * Encodes and decodes SourceEvent.Warning as a structure of two required elements: code at index 0
 * and message at index 1. The code goes through SourceWarningCodeSerializer and the message is a
 * plain string. Decoding records each element it reads as a bit in a mask and throws if either
 * element is missing.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SourceWarningSerializer : KSerializer<SourceEvent.Warning> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Warning", null, 2).apply {
            addElement("code", false)
            addElement("message", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.Warning {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var code: SourceWarningCode? = null
        var message: String? = null
        // Bit mask of the elements read so far
        var seen = 0
        if (input.decodeSequentially()) {
            // Sequential mode reads both elements in descriptor order, with no earlier code to
            // merge.
            code = input.decodeSerializableElement(descriptor, 0, SourceWarningCodeSerializer, null)
            message = input.decodeStringElement(descriptor, 1)
            // Bit 1 for code plus bit 2 for message gives 3.
            seen = 3
        } else {
            loop@ while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // Passes the code read so far, if any, as the previous value when the
                        // index repeats.
                        code = input.decodeSerializableElement(descriptor, 0, SourceWarningCodeSerializer, code)
                        seen = seen or 1
                    }
                    1 -> {
                        message = input.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Masking with 3 checks both bits. If only message came in, seen is 2, 2 and 3 is 2, and
        // the exception names code as missing.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // Both values are set here because the mask check passed.
        return SourceEvent.Warning(code!!, message!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.Warning) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The indices written must match the descriptor: 0 for code, 1 for message.
        output.encodeSerializableElement(descriptor, 0, SourceWarningCodeSerializer, value.code)
        output.encodeStringElement(descriptor, 1, value.message)
        output.endStructure(descriptor)
    }
}
