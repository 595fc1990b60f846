/*
 * Converts PlayerEvent.AudioPlaybackQualityChanged to and from a two-element structure. It maps
 * oldAudioQuality to the serial name sourceQuality at index 0 and newAudioQuality to targetQuality
 * at index 1. AudioQuality values go through a ContextualSerializer, so the format's
 * SerializersModule has to supply a serializer for that class. Decoding tracks the elements it has
 * read in a bit mask and needs both before it builds the event, while serialize always writes both
 * in index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality

internal object AudioPlaybackQualityChangedSerializer : KSerializer<PlayerEvent.AudioPlaybackQualityChanged> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      serialName = "com.bitmovin.player.api.event.PlayerEvent.AudioPlaybackQualityChanged",
      generatedSerializer = null,
      elementsCount = 2
    ).also { descriptor ->
      descriptor.addElement("sourceQuality", isOptional = false)
      // This is index 1, and deserialize and serialize both rely on this order.
      descriptor.addElement("targetQuality", isOptional = false)
    }

  override fun deserialize(decoder: Decoder): PlayerEvent.AudioPlaybackQualityChanged {
    var `local$$newAudioQuality`: AudioQuality? = null
    var `local$$oldAudioQuality`: AudioQuality? = null
    val serialDesc = descriptor
    val beginStruct = decoder.beginStructure(descriptor)
    // Bit 1 marks sourceQuality as read and bit 2 marks targetQuality; a null value still sets its
    // bit.
    var bitMask0 = 0

    if (beginStruct.decodeSequentially()) {
      // The fallback serializer is null and there are no type-argument serializers, so resolution
      // depends only on the module.
      `local$$oldAudioQuality` = beginStruct.decodeNullableSerializableElement(
        serialDesc, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), `local$$oldAudioQuality`)
      bitMask0 = 0 or 1
      `local$$newAudioQuality` = beginStruct.decodeNullableSerializableElement(
        serialDesc, 1, ContextualSerializer(AudioQuality::class, null, emptyArray()), `local$$newAudioQuality`)
      bitMask0 = bitMask0 or 2
    }
    else {
      var decoding = true
      var bitMask2 = 0

      while (decoding) {
        // Elements may arrive in any order, and an unknown index throws UnknownFieldException.
        val element = beginStruct.decodeElementIndex(serialDesc)
        when (element) {
          -1 -> decoding = false
          0 -> {
            `local$$oldAudioQuality` = beginStruct.decodeNullableSerializableElement(
              serialDesc, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), `local$$oldAudioQuality`)
            bitMask2 = bitMask2 or 1
          }
          1 -> {
            `local$$newAudioQuality` = beginStruct.decodeNullableSerializableElement(
              serialDesc, 1, ContextualSerializer(AudioQuality::class, null, emptyArray()), `local$$newAudioQuality`)
            bitMask2 = bitMask2 or 2
          }
          else -> throw UnknownFieldException(element)
        }
      }

      bitMask0 = bitMask2
    }

    beginStruct.endStructure(serialDesc)
    // Both bits must be set: input that carries only sourceQuality leaves the mask at 1, so 3 != 1
    // and the missing-field error names targetQuality.
    if (3 != bitMask0 and 3) {
      throwMissingFieldException(bitMask0, 3, serialDesc)
    }

    // The constructor takes the old quality first and then the new one, matching indices 0 and 1.
    return PlayerEvent.AudioPlaybackQualityChanged(`local$$oldAudioQuality`, `local$$newAudioQuality`)
  }

  override fun serialize(encoder: Encoder, value: PlayerEvent.AudioPlaybackQualityChanged) {
    val serialDesc = descriptor
    val beginStruct = encoder.beginStructure(descriptor)

    beginStruct.encodeNullableSerializableElement(serialDesc, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), value.oldAudioQuality)
    beginStruct.encodeNullableSerializableElement(serialDesc, 1, ContextualSerializer(AudioQuality::class, null, emptyArray()), value.newAudioQuality)
    beginStruct.endStructure(serialDesc)
  }
}
