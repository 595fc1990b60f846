/*
 * Maps the cast playback finished event to an empty serialized structure and back. A hand-built
 * descriptor with zero elements stands in for a plugin-generated one, which the file-level
 * suppression and opt-in make reachable. Serialize writes only the structure's begin and end, and
 * deserialize accepts the structure only if it holds no elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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

internal object CastPlaybackFinishedSerializer : KSerializer<PlayerEvent.CastPlaybackFinished> {
    private val surrogate = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.CastPlaybackFinished",
        null,
        0
    )

    override val descriptor: SerialDescriptor
        get() = surrogate

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastPlaybackFinished) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastPlaybackFinished {
        val composite = decoder.beginStructure(descriptor)
        // Sequential decoders skip the index check. Otherwise any index but DECODE_DONE names a
        // field this zero-element descriptor cannot hold, so it is rejected.
        if (!composite.decodeSequentially()) {
            val index = composite.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return PlayerEvent.CastPlaybackFinished()
    }
}
