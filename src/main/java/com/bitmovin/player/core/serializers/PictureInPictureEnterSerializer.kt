/*
 * Serializes the picture-in-picture enter event as an empty structure and decodes it back from
 * one. Serialize and deserialize share the zero-element descriptor built here, which relies on the
 * internal descriptor class unlocked by the file-level suppression and opt-in. Deserialize rejects
 * any element it meets.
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

/**
 * Serializer for [PlayerEvent.PictureInPictureEnter], which carries no properties.
 */
internal object PictureInPictureEnterSerializer : KSerializer<PlayerEvent.PictureInPictureEnter> {
    /**
     * Built by hand with element count 0 and no generated serializer attached.
     */
    private val internalDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureEnter",
        null,
        0
    )

    override fun serialize(encoder: Encoder, value: PlayerEvent.PictureInPictureEnter) {
        encoder.beginStructure(internalDescriptor).endStructure(internalDescriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.PictureInPictureEnter {
        val composite = decoder.beginStructure(descriptor)
        if (!composite.decodeSequentially()) {
            val index = composite.decodeElementIndex(descriptor)
            // With zero declared elements, any index other than DECODE_DONE is unexpected and
            // raises UnknownFieldException.
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Nothing was read, so a new instance comes from the no-argument constructor.
        return PlayerEvent.PictureInPictureEnter()
    }

    override val descriptor: SerialDescriptor
        get() = internalDescriptor
}
