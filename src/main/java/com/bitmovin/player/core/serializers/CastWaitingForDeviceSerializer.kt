/*
 * Converts PlayerEvent.CastWaitingForDevice to and from a one-element structure carrying
 * castPayload. Encoding writes the payload through a contextual serializer taken from the format's
 * serializers module. Decoding reads it sequentially or by index and notes its arrival in a seen
 * flag. If the payload was never read, decoding refuses to build the event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.CastPayload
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
object CastWaitingForDeviceSerializer : KSerializer<PlayerEvent.CastWaitingForDevice> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice",
      null,
    1
  ).apply {
    addElement("castPayload", false)
  }

  override fun serialize(encoder: Encoder, value: PlayerEvent.CastWaitingForDevice) {
    val compositeEncoder = encoder.beginStructure(CastWaitingForDeviceSerializer.descriptor)
    // The contextual lookup has no fallback, so a module without a CastPayload entry makes
    // encoding fail.
    compositeEncoder.encodeSerializableElement(CastWaitingForDeviceSerializer.descriptor, 0, ContextualSerializer(CastPayload::class, null, emptyArray()), value.castPayload)
    compositeEncoder.endStructure(CastWaitingForDeviceSerializer.descriptor)
  }

  override fun deserialize(decoder: Decoder): PlayerEvent.CastWaitingForDevice {
    val compositeDecoder = decoder.beginStructure(CastWaitingForDeviceSerializer.descriptor)
    var seen: Int
    var castPayload: CastPayload?
    if (compositeDecoder.decodeSequentially()) {
      castPayload = compositeDecoder.decodeSerializableElement(CastWaitingForDeviceSerializer.descriptor, 0, ContextualSerializer(CastPayload::class, null, emptyArray()), null)
      // Sequential decoding guarantees that element 0 was read, so its bit is set directly.
      seen = 1
    } else {
      var continueLoop = true
      seen = 0
      castPayload = null

      while (continueLoop) {
        // Indices arrive from the input until -1; element 0 is the only valid one, and anything
        // else throws.
        when (val index = compositeDecoder.decodeElementIndex(CastWaitingForDeviceSerializer.descriptor)) {
          -1 -> continueLoop = false
          0 -> {
            castPayload = compositeDecoder.decodeSerializableElement(
              CastWaitingForDeviceSerializer.descriptor,
              0,
              ContextualSerializer(CastPayload::class, null, emptyArray()),
              castPayload,
            )
            seen = seen or 1
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }

    compositeDecoder.endStructure(CastWaitingForDeviceSerializer.descriptor)
    // With no castPayload in the input, seen stays 0 and this throws a missing-field exception
    // naming castPayload.
    if (1 != (seen and 1)) {
      throwMissingFieldException(seen, 1, CastWaitingForDeviceSerializer.descriptor)
    }

    // The seen check above guarantees castPayload was assigned by the non-null decode, so the
    // assertion cannot fail here.
    return PlayerEvent.CastWaitingForDevice(castPayload!!)
  }
}
