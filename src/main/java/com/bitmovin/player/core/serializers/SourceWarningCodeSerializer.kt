/*
 * Writes a SourceWarningCode as its value string under a primitive string descriptor. Decoding
 * always throws NotImplementedError, so codes can be encoded but not read back.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceWarningCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SourceWarningCodeSerializer : KSerializer<SourceWarningCode> {
    override val descriptor = PrimitiveSerialDescriptor("SourceWarningCode", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of SourceWarningCode not implemented")
    }

    override fun serialize(encoder: Encoder, value: SourceWarningCode) {
        // Only the code's value property reaches the output.
        encoder.encodeString(value.value)
    }
}
