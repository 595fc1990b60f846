/*
 * Converts SourceEvent.Error to and from a structure holding a required code at index 0, via
 * SourceErrorCodeSerializer, and a required message string at index 1. Decoding fills nullable
 * locals, marks each arrival in a two-bit mask and throws unless both bits are present. Encoding
 * writes both elements in index order. The event is rebuilt with null as its third argument, which
 * serialize never writes, so that argument is not carried across a round trip.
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
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.SourceEvent

internal object SourceErrorSerializer : KSerializer<SourceEvent.Error> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.Error",
        null,
        2
    ).also { descriptor ->
        descriptor.addElement("code", isOptional = false)
        descriptor.addElement("message", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.Error {
        var seen = 0
        var code: SourceErrorCode? = null
        var message: String? = null
        decoder.beginStructure(descriptor).apply {
            // When the format decodes sequentially, code and message are read in declaration order
            // and the mask jumps straight to 0x3.
            if (decodeSequentially()) {
                code = decodeSerializableElement(
                    descriptor, 0,
                    SourceErrorCodeSerializer,
                    previousValue = null
                )
                message = decodeStringElement(descriptor, 1)
                seen = 0x3
            } else {
                // Otherwise keys may come in any order until DECODE_DONE. A repeated code receives
                // its earlier value as previousValue, a repeated message is overwritten, and any
                // other index throws UnknownFieldException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            code = decodeSerializableElement(
                                descriptor, 0,
                                SourceErrorCodeSerializer,
                                previousValue = code
                            )
                            seen = seen or 0x1
                        }
                        1 -> {
                            message = decodeStringElement(descriptor, 1)
                            seen = seen or 0x2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            endStructure(descriptor)
        }

        // Both required bits must be present. If only code was read, seen = 0x1, and 0x1 and 0x3
        // gives 0x1, not 0x3, so message is reported missing. The second argument reduces to 0x3.
        if (seen and 0x3 != 0x3) {
            throwMissingFieldException(seen, (0x3 and 0x1) or (0x3 and 0x2), descriptor)
        }

        // Passing the mask check means both locals hold decoded values, so the assertions hold.
        // The third argument is fixed to null.
        return SourceEvent.Error(code!!, message!!, null)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.Error) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(
            descriptor, 0,
            SourceErrorCodeSerializer,
            value.code
        )
        output.encodeStringElement(descriptor, 1, value.message)

        output.endStructure(descriptor)
    }
}
