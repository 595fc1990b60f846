/*
 * Writes a DateRangeMetadata by copying its fields into a DateRangeMetadataSurrogate and handing
 * that copy to the surrogate's generated serializer, so the output shape is whatever the surrogate
 * declares. The descriptor is taken from the same serializer so that it matches what serialize
 * emits. Deserialization throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DateRangeMetadataSerializer : KSerializer<DateRangeMetadata> {
    override val descriptor: SerialDescriptor = DateRangeMetadataSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: DateRangeMetadata) {
        // Each field is copied one to one; a field added to DateRangeMetadata is not written
        // unless it is also added here and to the surrogate.
        val encodedExtension = DateRangeMetadataSurrogate(
            id = value.id,
            classLabel = value.classLabel,
            startDate = value.startDate,
            duration = value.duration,
            plannedDuration = value.plannedDuration,
            endOnNext = value.endOnNext,
            clientAttributes = value.clientAttributes,
            type = value.type,
        )
        encoder.encodeSerializableValue(DateRangeMetadataSurrogate.serializer(), encodedExtension)
    }

    override fun deserialize(decoder: Decoder): DateRangeMetadata {
        throw NotImplementedError("Deserializing DateRangeMetadata not implemented")
    }
}
