/*
 * Encodes an ApicFrame by copying its fields into an ApicFrameSurrogate and handing that to the
 * surrogate's generated serializer, so the output has the surrogate's shape; decoding always
 * throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.ApicFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ApicFrameSerializer : KSerializer<ApicFrame> {

    /**
     * Taken from the surrogate so that the declared structure matches exactly what serialize
     * writes.
     */
    override val descriptor: SerialDescriptor = ApicFrameSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder) = throw NotImplementedError("Deserializing ApicFrame not implemented")

    override fun serialize(encoder: Encoder, value: ApicFrame) {
        // Each call builds a new surrogate from the frame's current values.
        encoder.encodeSerializableValue(
            ApicFrameSurrogate.serializer(),
            ApicFrameSurrogate(
                mimeType = value.mimeType,
                description = value.description,
                pictureType = value.pictureType,
                pictureData = value.pictureData,
                id = value.id,
                type = value.type
            )
        )
    }
}
