/*
 * Maps OfflineContent onto an OfflineContentSurrogate holding its sourceConfig, rootFolder and
 * contentID. Encoding and decoding both go through the surrogate's serializer and descriptor.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.offline.OfflineContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OfflineContentSerializer : KSerializer<OfflineContent> {

    override val descriptor: SerialDescriptor = OfflineContentSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): OfflineContent {
        val surrogate = decoder.decodeSerializableValue(OfflineContentSurrogate.serializer())
        // The decoded values are passed to createOfflineContent in the same order that serialize
        // reads them from the content.
        return OfflineContent.createOfflineContent(
            surrogate.sourceConfig, surrogate.rootFolder, surrogate.contentID
        )
    }

    override fun serialize(encoder: Encoder, value: OfflineContent) {
        val surrogate = OfflineContentSurrogate(
            value.sourceConfig, value.rootFolder, value.contentID
        )
        encoder.encodeSerializableValue(OfflineContentSurrogate.serializer(), surrogate)
    }
}
