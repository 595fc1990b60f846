/*
 * Picks one of two surrogate shapes for an AdItem by how many sources it holds, then lets that
 * surrogate's generated serializer write the fields. Both shapes always set the client to
 * AdSourceType.Ima and take the offset from the item's position.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import kotlin.NotImplementedError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AdItemSerializer : KSerializer<AdItem> {
    override val descriptor: SerialDescriptor = SingleSourceAdItemSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of AdItem not implemented")
    }

    override fun serialize(encoder: Encoder, value: AdItem) {
        // Exactly one source gives a single tag string. Zero sources, or two or more, take the
        // list form, so an item with no sources writes an empty tag list.
        if (value.sources.size == 1) {
            val singleSourceAdItemSurrogate = SingleSourceAdItemSurrogate(
                client = AdSourceType.Ima,
                offset = value.position,
                tag = value.sources[0].tag
            )
            encoder.encodeSerializableValue(SingleSourceAdItemSurrogate.serializer(), singleSourceAdItemSurrogate)
        } else {
            val multiSourceAdItemSurrogate = MultiSourceAdItemSurrogate(
                client = AdSourceType.Ima,
                offset = value.position,
                tag = value.sources.map { AdTagSurrogate(it.tag) }
            )
            encoder.encodeSerializableValue(MultiSourceAdItemSurrogate.serializer(), multiSourceAdItemSurrogate)
        }
    }
}
