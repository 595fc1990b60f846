/*
 * Encodes an OfflineWarningCode as a bare integer taken from its value property rather than as an
 * object, so the output holds just the number.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.deficiency.OfflineWarningCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Only serialization is supported; the code is written as its plain value.
internal object OfflineWarningCodeSerializer : KSerializer<OfflineWarningCode> {
    /**
     * The INT kind must agree with the encodeInt call below, because formats use the descriptor to
     * expect a plain number.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OfflineWarningCode", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: OfflineWarningCode) {
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of OfflineWarningCode not implemented")
    }
}
