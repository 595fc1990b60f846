/*
 * Converts PlayerEvent.CastStarted to and from a structure with a single deviceName element at
 * index 0. serialize always writes that element, even when it is null. deserialize reads it either
 * in one sequential pass or by asking for element indices, and keeps a separate flag for whether
 * the element was seen.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object CastStartedSerializer : KSerializer<PlayerEvent.CastStarted> {
    /**
     * The serial name is the class's canonical name, and index 0 in both methods refers to this
     * one element.
     */
    override val descriptor = buildClassSerialDescriptor(PlayerEvent.CastStarted::class.java.canonicalName) {
        element<String>("deviceName")
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastStarted {
        var deviceName: String? = null
        // A null deviceName is a valid decoded result, so the variable alone cannot show whether
        // the key was present; this flag records that.
        var isDeviceNameDecoded = false
        decoder.decodeStructure(descriptor) {
            // In sequential mode the format supplies every element in descriptor order, so index 0
            // is read directly without asking for indices.
            if (decodeSequentially()) {
                deviceName = decodeNullableSerializableElement(descriptor, index = 0, String.serializer())
                isDeviceNameDecoded = true
            } else {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        0 -> {
                            // A repeated deviceName key is decoded again and replaces the earlier
                            // value.
                            deviceName = decodeNullableSerializableElement(
                                descriptor,
                                i,
                                String.serializer(),
                                deviceName,
                            )
                            isDeviceNameDecoded = true
                        }
                        // DECODE_DONE ends the loop; any index other than 0 means the input holds
                        // a field this descriptor does not know, and it is rejected.
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw SerializationException("Unexpected index: $i")
                    }
                }
            }
        }

        // The device name may be null, but it has to be present in the input
        if (!isDeviceNameDecoded) {
            throw MissingFieldException("deviceName", descriptor.serialName)
        }
        return PlayerEvent.CastStarted(deviceName)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastStarted) {
        encoder.encodeStructure(descriptor) {
            // The nullable encode writes an explicit null rather than dropping the key, so
            // deserialize finds the element present.
            encodeNullableSerializableElement(descriptor, index = 0, String.serializer(), value.deviceName)
        }
    }
}
