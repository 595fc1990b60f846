/*
 * Serializes PlayerEvent.DroppedVideoFrames as a two-element structure: an Int count of dropped
 * frames at index 0 and a Double elapsed time at index 1. Deserialize reads the two primitives
 * either sequentially or through an index loop. Serialize writes them back in the same index order
 * with the same descriptor.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object DroppedVideoFramesSerializer : KSerializer<PlayerEvent.DroppedVideoFrames> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.DroppedVideoFrames", null, 2).apply {
            addElement("droppedFrames", isOptional = false)
            addElement("elapsedTime", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.DroppedVideoFrames {
        val descriptor = descriptor
        val compositeEncoder = decoder.beginStructure(descriptor)
        // These primitives start at zero, so without the mask check a missing element would come
        // out as 0 or 0.0 instead of failing.
        var droppedFrames = 0
        var elapsedTime = 0.0
        var bitMask = 0b00
        // In sequential mode the decoder guarantees that both elements arrive in descriptor order,
        // so no index lookup is needed.
        if (compositeEncoder.decodeSequentially()) {
            droppedFrames = compositeEncoder.decodeIntElement(descriptor, 0)
            elapsedTime = compositeEncoder.decodeDoubleElement(descriptor, 1)
            bitMask = 0b11
        } else {
            while (true) {
                when (val index = compositeEncoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        droppedFrames = compositeEncoder.decodeIntElement(descriptor, 0)
                        bitMask = bitMask or 0b00_01
                    }
                    1 -> {
                        elapsedTime = compositeEncoder.decodeDoubleElement(descriptor, 1)
                        bitMask = bitMask or 0b00_10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeEncoder.endStructure(descriptor)
        // Example: input with only droppedFrames gives bitMask 0b01; 0b11 and 0b01 is 0b01, so the
        // exception reports elapsedTime as missing.
        if (0b11 and bitMask != 0b11) {
            throwMissingFieldException(bitMask, 0b11, descriptor)
        }
        return PlayerEvent.DroppedVideoFrames(droppedFrames, elapsedTime)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.DroppedVideoFrames) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Both elements are always written, which matches their non-optional flags in the
        // descriptor.
        compositeEncoder.encodeIntElement(descriptor, 0, value.droppedFrames)
        compositeEncoder.encodeDoubleElement(descriptor, 1, value.elapsedTime)
        compositeEncoder.endStructure(descriptor)
    }
}
