/*
 * Converts a PlayerEvent.AdError to and from a four-element structure: adItem, code, message and
 * adConfig. serialize writes the elements in descriptor order and skips adConfig when it is null
 * and the format does not ask for defaults. deserialize accepts both sequential and indexed
 * decoding and records each element it reads as a bit in a mask. It then rejects input that lacks
 * any of the first three elements. AdItem and AdConfig are resolved contextually, so the format's
 * serializers module decides how they are written.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object AdErrorSerializer : KSerializer<PlayerEvent.AdError> {
  /**
   * The element indices here are the ones every encode and decode call below uses. Only adConfig
   * is marked optional, which lets it be omitted on output and absent on input.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdError", null, 4).apply {
    addElement("adItem", false)
    addElement("code", false)
    addElement("message", false)
    addElement("adConfig", true)
  }

  override fun serialize(encoder: Encoder, value: PlayerEvent.AdError) {
    val compositeEncoder = encoder.beginStructure(AdErrorSerializer.descriptor)
    // adItem has no fallback serializer, so encoding fails when the serializers module has no
    // contextual entry for AdItem.
    compositeEncoder.encodeNullableSerializableElement(AdErrorSerializer.descriptor, 0, ContextualSerializer(AdItem::class, null, emptyArray()), value.adItem)
    compositeEncoder.encodeIntElement(AdErrorSerializer.descriptor, 1, value.code)
    compositeEncoder.encodeNullableSerializableElement(AdErrorSerializer.descriptor, 2, String.serializer(), value.message)
    // Example: with default encoding off and adConfig null, nothing is written for element 3.
    if (compositeEncoder.shouldEncodeElementDefault(AdErrorSerializer.descriptor, 3) || value.adConfig != null) {
      // If the module has no contextual AdConfig entry, the nullable polymorphic serializer passed
      // as the fallback is used instead.
      compositeEncoder.encodeNullableSerializableElement(AdErrorSerializer.descriptor, 3, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class).nullable as KSerializer<AdConfig>, emptyArray()), value.adConfig)
    }

    compositeEncoder.endStructure(AdErrorSerializer.descriptor)
  }

  override fun deserialize(decoder: Decoder): PlayerEvent.AdError {
    val compositeDecoder = decoder.beginStructure(AdErrorSerializer.descriptor)
    var seen: Int
    var adItem: AdItem?
    var code: Int
    var message: String?
    var adConfig: AdConfig?
    if (compositeDecoder.decodeSequentially()) {
      adItem = compositeDecoder.decodeNullableSerializableElement(AdErrorSerializer.descriptor, 0, ContextualSerializer(AdItem::class, null, emptyArray()), null)
      code = compositeDecoder.decodeIntElement(AdErrorSerializer.descriptor, 1)
      message = compositeDecoder.decodeNullableSerializableElement(AdErrorSerializer.descriptor, 2, String.serializer(), null)
      adConfig = compositeDecoder.decodeNullableSerializableElement(AdErrorSerializer.descriptor, 3, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class).nullable as KSerializer<AdConfig>, emptyArray()), null)
      // Each bit stands for one element index (1, 2, 4, 8), so 15 marks all four as read.
      seen = 15
    } else {
      var continueLoop = true
      code = 0
      seen = 0
      adItem = null
      adConfig = null
      message = null
      while (continueLoop) {
        // Indices come in whatever order the input holds them, and -1 means the structure is
        // exhausted; any index outside 0..3 throws.
        when (val index = compositeDecoder.decodeElementIndex(AdErrorSerializer.descriptor)) {
          -1 -> continueLoop = false
          0 -> {
            adItem = compositeDecoder.decodeNullableSerializableElement(AdErrorSerializer.descriptor, 0, ContextualSerializer(AdItem::class, null, emptyArray()), adItem)
            seen = seen or 1
          }
          1 -> {
            code = compositeDecoder.decodeIntElement(AdErrorSerializer.descriptor, 1)
            seen = seen or 2
          }
          2 -> {
            message = compositeDecoder.decodeNullableSerializableElement(AdErrorSerializer.descriptor, 2, String.serializer(), message)
            seen = seen or 4
          }
          3 -> {
            adConfig = compositeDecoder.decodeNullableSerializableElement(AdErrorSerializer.descriptor, 3, ContextualSerializer(AdConfig::class, PolymorphicSerializer(AdConfig::class).nullable as KSerializer<AdConfig>, emptyArray()), adConfig)
            seen = seen or 8
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }

    compositeDecoder.endStructure(AdErrorSerializer.descriptor)
    // Bits 1, 2 and 4 are the required elements. For example, input with only code and adConfig
    // gives seen 10, and 10 and 7 is 2, so the exception reports adItem and message as missing.
    if (7 != (seen and 7)) {
      throwMissingFieldException(seen, 7, AdErrorSerializer.descriptor)
    }

    val adConfigValue: AdConfig?
    if ((seen and 8) == 0) {
      adConfigValue = null
    } else {
      adConfigValue = adConfig
    }

    return PlayerEvent.AdError(adItem, code, message, adConfigValue)
  }
}
