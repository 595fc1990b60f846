/*
 * Encodes and decodes PlayerEvent.Warning as two required elements: code at index 0, through
 * PlayerWarningCodeSerializer, and message at index 1, as a string. A bit mask of the elements
 * read lets decoding throw a missing field exception when either one is absent.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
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
internal object WarningSerializer : KSerializer<PlayerEvent.Warning> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Warning", null, 2).apply {
            addElement("code", false)
            addElement("message", false)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.Warning {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var code: PlayerWarningCode? = null
        var message: String? = null
        // Bit mask of the elements read so far
        var seen = 0
        // When the format decodes sequentially, both elements arrive in index order and are read
        // without asking for indices.
        if (input.decodeSequentially()) {
            code = input.decodeSerializableElement(descriptor, 0, PlayerWarningCodeSerializer, null)
            message = input.decodeStringElement(descriptor, 1)
            // Both bits are set: 1 for code, 2 for message.
            seen = 3
        } else {
            loop@ while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The code read so far is passed on as the previous value in case the key
                        // shows up twice.
                        code = input.decodeSerializableElement(descriptor, 0, PlayerWarningCodeSerializer, code)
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
        // If neither element arrived, seen is 0 and the exception lists both code and message.
        // With only code, seen is 1 and message is named.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // The check above guarantees both values were decoded before these non-null assertions.
        return PlayerEvent.Warning(code!!, message!!)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Warning) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // Element order matches the descriptor: code first, then message.
        output.encodeSerializableElement(descriptor, 0, PlayerWarningCodeSerializer, value.code)
        output.encodeStringElement(descriptor, 1, value.message)
        output.endStructure(descriptor)
    }
}
