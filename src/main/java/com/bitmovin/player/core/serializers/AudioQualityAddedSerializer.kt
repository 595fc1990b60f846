/*
 * Converts SourceEvent.AudioQualityAdded to and from a structure with one required element,
 * audioQuality, whose serializer is looked up contextually in the format's serializers module.
 * serialize writes that single element. deserialize reads it either sequentially or by index and
 * tracks it in bit 1 of a seen mask. If the element never appeared, it throws before building the
 * event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object AudioQualityAddedSerializer : KSerializer<SourceEvent.AudioQualityAdded> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityAdded", null, 1).apply {
    addElement("audioQuality", false)
  }

  override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityAdded) {
    val compositeEncoder = encoder.beginStructure(AudioQualityAddedSerializer.descriptor)
    // No fallback serializer is given, so encoding fails when the module lacks a contextual
    // AudioQuality entry.
    compositeEncoder.encodeSerializableElement(AudioQualityAddedSerializer.descriptor, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), value.audioQuality)
    compositeEncoder.endStructure(AudioQualityAddedSerializer.descriptor)
  }

  override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityAdded {
    val compositeDecoder = decoder.beginStructure(AudioQualityAddedSerializer.descriptor)
    var seen: Int
    var audioQuality: AudioQuality?
    if (compositeDecoder.decodeSequentially()) {
      audioQuality = compositeDecoder.decodeSerializableElement(AudioQualityAddedSerializer.descriptor, 0, ContextualSerializer(AudioQuality::class, null, emptyArray()), null)
      // Sequential decoding reads every element in order, so the only bit is set without a check.
      seen = 1
    } else {
      var continueLoop = true
      seen = 0
      audioQuality = null

      while (continueLoop) {
        when (val index = compositeDecoder.decodeElementIndex(AudioQualityAddedSerializer.descriptor)) {
          -1 -> continueLoop = false
          0 -> {
            audioQuality = compositeDecoder.decodeSerializableElement(
              AudioQualityAddedSerializer.descriptor,
              0,
              ContextualSerializer(AudioQuality::class, null, emptyArray()),
              audioQuality,
            )
            seen = seen or 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }

    compositeDecoder.endStructure(AudioQualityAddedSerializer.descriptor)
    // seen is still 0 here only when the input had no audioQuality, and that raises a
    // missing-field exception rather than a null-pointer failure below.
    if (1 != (seen and 1)) {
      throwMissingFieldException(seen, 1, AudioQualityAddedSerializer.descriptor)
    }

    // Reaching this line means bit 1 was set, so audioQuality came from the non-null decode and
    // the assertion holds.
    return SourceEvent.AudioQualityAdded(audioQuality!!)
  }
}
