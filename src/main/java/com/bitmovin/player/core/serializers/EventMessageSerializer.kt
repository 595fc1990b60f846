/*
 * Serializes an EventMessage through an EventMessageSurrogate copy and reuses the surrogate's
 * generated serializer and descriptor, so the output and the descriptor agree; reading back throws
 * NotImplementedError.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.emsg.EventMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object EventMessageSerializer : KSerializer<EventMessage> {
    override val descriptor: SerialDescriptor = EventMessageSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: EventMessage) {
        // messageData and type are carried over unchanged; how they are written depends on the
        // surrogate's field declarations.
        val encodedExtension = EventMessageSurrogate(
            schemeIdUri = value.schemeIdUri,
            value = value.value,
            durationMs = value.durationMs,
            id = value.id,
            messageData = value.messageData,
            type = value.type,
        )
        encoder.encodeSerializableValue(EventMessageSurrogate.serializer(), encodedExtension)
    }

    override fun deserialize(decoder: Decoder): EventMessage {
        throw NotImplementedError("Deserializing EventMessage not implemented")
    }
}
