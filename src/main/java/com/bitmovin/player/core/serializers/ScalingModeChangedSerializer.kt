/*
 * Serializes the scaling-mode-changed player event as a structure with two elements, "from" and
 * "to", each handled by the generated ScalingMode serializer. Decoding accepts both sequential and
 * indexed input and records which elements arrived in a bit mask. It fails unless both elements
 * were read.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.ScalingMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ScalingModeChangedSerializer : KSerializer<PlayerEvent.ScalingModeChanged> {
    /**
     * Shared by the descriptor and by both directions, so the element types always agree.
     */
    private val modeSerializer = serializer<ScalingMode>()

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(PlayerEvent.ScalingModeChanged::class.qualifiedName!!) {
        element("from", modeSerializer.descriptor)
        element("to", modeSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.ScalingModeChanged {
        var from: ScalingMode? = null
        var to: ScalingMode? = null
        // Bit mask of the elements that were read.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // Sequential decoders deliver elements in descriptor order, so both are read directly
            // and the mask is set to 3, meaning bits 0 and 1 are both set.
            if (decodeSequentially()) {
                from = decodeSerializableElement(descriptor, 0, modeSerializer)
                to = decodeSerializableElement(descriptor, 1, modeSerializer)
                seen = 3
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The earlier value is passed in as the previous value. A repeated
                            // "from" key sets the same bit again instead of failing.
                            from = decodeSerializableElement(descriptor, 0, modeSerializer, from)
                            seen = seen or 1
                        }
                        1 -> {
                            to = decodeSerializableElement(descriptor, 1, modeSerializer, to)
                            seen = seen or 2
                        }
                        DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input that holds only "from" leaves seen = 1, and 1 and 3 is 1, not 3, so the
        // missing "to" is reported.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both values are non-null here, because the check above throws otherwise.
        return PlayerEvent.ScalingModeChanged(from!!, to!!)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.ScalingModeChanged) {
        encoder.encodeStructure(descriptor) {
            // Indices 0 and 1 must match the element order declared in the descriptor.
            encodeSerializableElement(descriptor, 0, modeSerializer, value.from)
            encodeSerializableElement(descriptor, 1, modeSerializer, value.to)
        }
    }
}
