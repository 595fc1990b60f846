/*
 * Writes a SourceErrorCode as the bare integer from its value property, so the output holds a
 * number instead of an object or an enum name.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.SourceErrorCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SourceErrorCodeSerializer : KSerializer<SourceErrorCode> {
    /**
     * The INT primitive descriptor matches the single encodeInt call in serialize, so the schema
     * declares a plain number.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SourceErrorCode", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of SourceErrorCode not implemented")
    }

    override fun serialize(encoder: Encoder, value: SourceErrorCode) {
        encoder.encodeInt(value.value)
    }
}
