/*
 * Serializes PlayerEvent.PictureInPictureExit as an empty structure, and on decoding returns a new
 * instance while rejecting any element index the decoder reports.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

/**
 * Custom serializer for [PlayerEvent.PictureInPictureExit]
 *
 * PictureInPictureExit has no members, so it is encoded as an empty structure.
 */
@OptIn(ExperimentalSerializationApi::class)
internal object PictureInPictureExitSerializer : KSerializer<PlayerEvent.PictureInPictureExit> {
    /**
     * No elements are declared, so every index other than DECODE_DONE counts as unknown.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.PictureInPictureExit")

    override fun deserialize(decoder: Decoder): PlayerEvent.PictureInPictureExit {
        decoder.decodeStructure(descriptor) {
            // One index is read: with no declared elements the first result must already be
            // DECODE_DONE, otherwise UnknownFieldException is thrown.
            if (!decodeSequentially()) {
                val elementIndex = decodeElementIndex(descriptor)
                if (elementIndex != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        // The event carries no data, so a fresh instance is all there is to restore.
        return PlayerEvent.PictureInPictureExit()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.PictureInPictureExit) {
        // Opening and immediately closing the structure writes an empty object in structured
        // formats such as JSON.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
