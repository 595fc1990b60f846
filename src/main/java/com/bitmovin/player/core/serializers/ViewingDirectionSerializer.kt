/*
 * Serializes ViewingDirection by copying its pitch, roll and yaw into ViewingDirectionSurrogate
 * and delegating to the surrogate's generated serializer, so the surrogate defines the wire format
 * and descriptor in both directions.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.vr.orientation.ViewingDirection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer for [ViewingDirection]
 *
 * The viewing direction is encoded and decoded through its surrogate [ViewingDirectionSurrogate].
 */
internal object ViewingDirectionSerializer : KSerializer<ViewingDirection> {
    /**
     * Reusing the surrogate's descriptor keeps the declared structure identical to what serialize
     * and deserialize actually write and read.
     */
    override val descriptor: SerialDescriptor = ViewingDirectionSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): ViewingDirection {
        // Field presence and unknown-field rules come from the surrogate's generated serializer;
        // this method only copies the three angles across.
        val surrogate = decoder.decodeSerializableValue(ViewingDirectionSurrogate.serializer())
        return ViewingDirection(
            pitch = surrogate.pitch,
            roll = surrogate.roll,
            yaw = surrogate.yaw
        )
    }

    override fun serialize(encoder: Encoder, value: ViewingDirection) {
        val doubledValue = ViewingDirectionSurrogate(
            pitch = value.pitch,
            roll = value.roll,
            yaw = value.yaw
        )
        // Encoding the surrogate as a whole value lets its serializer open and close the structure
        // itself.
        encoder.encodeSerializableValue(ViewingDirectionSurrogate.serializer(), doubledValue)
    }
}
