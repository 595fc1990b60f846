/*
 * Writes a VttPosition as a bare primitive rather than an object, choosing the primitive type by
 * the kind of position.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.media.subtitle.vtt.VttPosition
import kotlin.NotImplementedError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object VttPositionSerializer : KSerializer<VttPosition> {
    override val descriptor: SerialDescriptor = VttPosition.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing VttPosition not implemented")
    }

    override fun serialize(encoder: Encoder, value: VttPosition) {
        // A PositionValue becomes its integer, so a number of 50 is written as 50. Every other
        // kind becomes the string auto.
        when (value) {
            is VttPosition.PositionValue -> encoder.encodeInt(value.number)
            else -> encoder.encodeString("auto")
        }
    }
}
