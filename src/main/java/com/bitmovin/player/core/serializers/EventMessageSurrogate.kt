/*
 * Holds an event message and serializes it: a scheme id URI, a value, an optional duration in
 * milliseconds, a numeric id, raw message bytes and a type string. Encoding runs through the
 * companion's write, which emits six elements by index. Decoding records each index it reads in a
 * bit mask with values 1 through 32 and rejects input unless all six, a mask of 63, were seen.
 * durationMs may be null but must still be present in the input. The descriptor, write,
 * deserialize and childSerializers all rely on the same index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Because messageData is a ByteArray, the data class's generated equals and hashCode compare it by
 * reference, not by content.
 */
@Serializable(with = EventMessageSurrogateSerializer::class)
internal data class EventMessageSurrogate(
    val schemeIdUri: String,
    val value: String,
    val durationMs: Long?,
    val id: Long,
    val messageData: ByteArray,
    val type: String,
) {

    companion object {

        /**
         * Elements are written in descriptor order between the caller's beginStructure and
         * endStructure calls.
         */
        @JvmStatic
        fun write(
            self: EventMessageSurrogate,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor
        ) {
            output.encodeStringElement(serialDesc, 0, self.schemeIdUri)
            output.encodeStringElement(serialDesc, 1, self.value)
            // durationMs uses nullable encoding, so null is written as a value rather than the
            // element being left out.
            output.encodeNullableSerializableElement(serialDesc, 2, Long.serializer(), self.durationMs)
            output.encodeLongElement(serialDesc, 3, self.id)
            output.encodeSerializableElement(serialDesc, 4, ByteArraySerializer(), self.messageData)
            output.encodeStringElement(serialDesc, 5, self.type)
        }
    }
}

internal object EventMessageSurrogateSerializer : GeneratedSerializer<EventMessageSurrogate> {

    /**
     * The serial name is a fixed string, and passing this lets the descriptor derive its element
     * descriptors from childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.json.serializers.EventMessageSurrogate", this, 6)
            .apply {
                // All six elements are non-optional, so deserialize requires every one of them.
                addElement("schemeIdUri", false)
                addElement("value", false)
                addElement("durationMs", false)
                addElement("id", false)
                addElement("messageData", false)
                addElement("type", false)
            }

    override fun deserialize(decoder: Decoder): EventMessageSurrogate {
        var schemeIdUri: String? = null
        var value: String? = null
        var durationMs: Long? = null
        // The id starts at 0L but is only returned after bit value 8 confirms that it was read.
        var id = 0L
        var messageData: ByteArray? = null
        var type: String? = null
        // Bit values run from 1 for schemeIdUri to 32 for type, so a complete read gives 63.
        var bitMask0 = 0
        val dec = decoder.beginStructure(descriptor)
        // In sequential mode all six elements are read in index order.
        if (dec.decodeSequentially()) {
            schemeIdUri = dec.decodeStringElement(descriptor, 0)
            bitMask0 = bitMask0 or 1
            value = dec.decodeStringElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
            durationMs = dec.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), durationMs)
            bitMask0 = bitMask0 or 4
            id = dec.decodeLongElement(descriptor, 3)
            bitMask0 = bitMask0 or 8
            messageData = dec.decodeSerializableElement(descriptor, 4, ByteArraySerializer(), messageData)
            bitMask0 = bitMask0 or 16
            type = dec.decodeStringElement(descriptor, 5)
            bitMask0 = bitMask0 or 32
        } else {
            var loop = true
            while (loop) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    -1 -> loop = false
                    0 -> {
                        schemeIdUri = dec.decodeStringElement(descriptor, 0)
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        value = dec.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        durationMs = dec.decodeNullableSerializableElement(descriptor, 2, Long.serializer(), durationMs)
                        bitMask0 = bitMask0 or 4
                    }
                    3 -> {
                        id = dec.decodeLongElement(descriptor, 3)
                        bitMask0 = bitMask0 or 8
                    }
                    4 -> {
                        messageData = dec.decodeSerializableElement(descriptor, 4, ByteArraySerializer(), messageData)
                        bitMask0 = bitMask0 or 16
                    }
                    5 -> {
                        type = dec.decodeStringElement(descriptor, 5)
                        bitMask0 = bitMask0 or 32
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // Example: if messageData (bit value 16) is absent, bitMask0 is 47, and 47 and 63 is not
        // 63, so the missing-field exception is thrown.
        if (63 != (bitMask0 and 63)) throwMissingFieldException(bitMask0, 63, descriptor)
        // durationMs and id are passed without assertion. The !! assertions on the other fields
        // cannot fail once the mask check has passed.
        return EventMessageSurrogate(
            schemeIdUri!!,
            value!!,
            durationMs,
            id,
            messageData!!,
            type!!,
        )
    }

    /**
     * The entries must follow descriptor order. Only index 2 is nullable, which matches the
     * durationMs field.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            Long.serializer().nullable,
            Long.serializer(),
            ByteArraySerializer(),
            StringSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: EventMessageSurrogate) {
        val output = encoder.beginStructure(descriptor)
        // Element writing is delegated to the companion's write, which keeps the index layout in
        // one place.
        EventMessageSurrogate.write(self = value, output = output, serialDesc = descriptor)
        output.endStructure(descriptor)
    }
}
