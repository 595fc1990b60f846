/*
 * Writes a ScheduleSurrogate as a structure whose elements are the schedule's ad items, named by
 * their position and each encoded with AdItemSerializer. Because the element count varies with the
 * schedule, the fixed descriptor is empty and serialize builds a matching one on every call;
 * deserialization throws.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

internal object ScheduleSurrogateSerializer : KSerializer<ScheduleSurrogate> {
    /**
     * Empty placeholder that shares its serial name with the per-value descriptors built in
     * serialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ScheduleSurrogateDescriptor") {}

    override fun serialize(encoder: Encoder, value: ScheduleSurrogate) {
        // The elements depend on the schedule, so a descriptor is built for each value
        buildClassSerialDescriptor("ScheduleSurrogateDescriptor") {
            // Example: a schedule of three items gives elements named 0, 1 and 2, so the indexes
            // passed to encodeSerializableElement below line up with this descriptor as long as
            // both loops walk the schedule in the same order.
            value.schedule.forEachIndexed { index, element ->
                element(index.toString(), AdItemSerializer.descriptor)
            }
        }.let { descriptor ->
            encoder.encodeStructure(descriptor) {
                value.schedule.forEachIndexed { index, item ->
                    encodeSerializableElement(descriptor, index, AdItemSerializer, item)
                }
            }
        }
    }

    override fun deserialize(decoder: Decoder): ScheduleSurrogate {
        throw NotImplementedError("Deserializing ScheduleSurrogate not implemented")
    }
}
