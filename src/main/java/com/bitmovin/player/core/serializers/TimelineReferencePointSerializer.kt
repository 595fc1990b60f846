/*
 * Maps the timeline reference point to the strings "end" and "start" and back, described as a
 * primitive STRING.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.api.source.TimelineReferencePoint.End
import com.bitmovin.player.api.source.TimelineReferencePoint.Start
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TimelineReferencePointSerializer : KSerializer<TimelineReferencePoint> {
    /**
     * The getter builds a new descriptor on each access instead of storing one.
     */
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("TimelineReferencePoint", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): TimelineReferencePoint {
        // Matching is case-sensitive, and any other text, such as "END" or "middle", decodes to
        // Start instead of failing.
        return when (decoder.decodeString()) {
            "end" -> End
            "start" -> Start
            else -> Start
        }
    }

    override fun serialize(encoder: Encoder, value: TimelineReferencePoint) {
        // The when has no else branch, so every subtype of TimelineReferencePoint must be listed
        // here for it to compile.
        val value = when (value) {
            End -> "end"
            Start -> "start"
        }

        encoder.encodeString(value)
    }
}
