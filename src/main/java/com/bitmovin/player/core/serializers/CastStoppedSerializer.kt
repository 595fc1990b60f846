/*
 * Converts PlayerEvent.CastStopped to and from an empty structure with zero elements. Decoding
 * accepts only the end marker and returns a new event, and encoding opens and closes an empty
 * structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import com.bitmovin.player.api.event.PlayerEvent

internal object CastStoppedSerializer : KSerializer<PlayerEvent.CastStopped> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      serialName = "com.bitmovin.player.api.event.PlayerEvent.CastStopped",
      generatedSerializer = null,
      elementsCount = 0
    )

  override fun deserialize(decoder: Decoder): PlayerEvent.CastStopped {
    val serialDesc = descriptor
    val beginStruct = decoder.beginStructure(descriptor)

    // In sequential mode there is nothing to read; otherwise any element index the format reports
    // fails with UnknownFieldException.
    if (!beginStruct.decodeSequentially()) {
      var decoding = true

      while (decoding) {
        when (val element = beginStruct.decodeElementIndex(serialDesc)) {
          -1 -> decoding = false
          else -> throw UnknownFieldException(element)
        }
      }
    }

    // endStructure must still be called so the decoder consumes the end of the empty structure.
    beginStruct.endStructure(serialDesc)
    return PlayerEvent.CastStopped()
  }

  override fun serialize(encoder: Encoder, value: PlayerEvent.CastStopped) {
    val serialDesc = descriptor
    encoder.beginStructure(descriptor).endStructure(serialDesc)
  }
}
