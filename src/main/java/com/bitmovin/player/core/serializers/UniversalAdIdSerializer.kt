/*
 * Converts a UniversalAdId to and from a two-element structure whose idRegistry and value may each
 * be null but must each be present as a key. Separate seen flags record which keys arrived, since
 * the decoded value alone cannot tell an explicit null from an absent key. Encoding always writes
 * both elements, nulls included, so its output passes the presence check on decoding.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.UniversalAdId
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal object UniversalAdIdSerializer : KSerializer<UniversalAdId> {
    override val descriptor = buildClassSerialDescriptor(UniversalAdId::class.java.name) {
        // Not optional even though nullable, so a key with a null value is accepted but a missing
        // key is not.
        element<String?>(NAME_ID_REGISTRY, isOptional = false)
        element<String?>(NAME_VALUE, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): UniversalAdId {
        val decoding = decoder.beginStructure(descriptor)
        var idRegistry: String? = null
        var value: String? = null
        // These flags, not the decoded strings, drive the missing-field check after the loop.
        var idRegistrySeen = false
        var valueSeen = false
        // Sequential formats deliver every element in index order
        if (decoding.decodeSequentially()) {
            idRegistry = decoding.decodeNullableSerializableElement(descriptor, 0, String.serializer())
            value = decoding.decodeNullableSerializableElement(descriptor, 1, String.serializer())
            // A sequential format always supplies both elements, so both count as seen.
            idRegistrySeen = true
            valueSeen = true
        } else {
            while (true) {
                when (val index = decoding.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        idRegistry = decoding.decodeNullableSerializableElement(descriptor, index, String.serializer(), idRegistry)
                        idRegistrySeen = true
                    }
                    1 -> {
                        value = decoding.decodeNullableSerializableElement(descriptor, index, String.serializer(), value)
                        valueSeen = true
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoding.endStructure(descriptor)
        // For example, input holding only idRegistry set to null gets through the loop and then
        // fails here, naming value as missing.
        if (!idRegistrySeen || !valueSeen) {
            throw MissingFieldException(
                listOfNotNull(NAME_ID_REGISTRY.takeUnless { idRegistrySeen }, NAME_VALUE.takeUnless { valueSeen }),
                descriptor.serialName,
            )
        }
        return UniversalAdId(
            idRegistry = idRegistry,
            value = value,
        )
    }

    override fun serialize(encoder: Encoder, value: UniversalAdId) {
        val encoding = encoder.beginStructure(descriptor)
        // Nulls are written explicitly instead of skipped, which keeps both keys present for the
        // presence check in deserialize.
        encoding.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.idRegistry)
        encoding.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.value)
        encoding.endStructure(descriptor)
    }

    private const val NAME_ID_REGISTRY = "idRegistry"
    private const val NAME_VALUE = "value"
}
