/*
 * Writes a VttLine as a plain value. A LineValue becomes its number as a double, and any other
 * VttLine becomes the string "auto".
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.media.subtitle.vtt.VttLine
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object VttLineSerializer : KSerializer<VttLine> {
    override val descriptor: SerialDescriptor = VttLine.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing VttLine not implemented")
    }

    override fun serialize(encoder: Encoder, value: VttLine) {
        // The else branch covers every subtype other than LineValue, so any new subtype is also
        // written as "auto".
        when (value) {
            is VttLine.LineValue -> encoder.encodeDouble(value.number)
            else -> encoder.encodeString("auto")
        }
    }
}
