/*
 * Converts PlayerEvent.VrViewingDirectionChange to and from an empty structure. The descriptor
 * declares no elements, so serialize just opens and closes a structure. deserialize accepts only
 * an empty structure and throws on any element index the decoder reports. On success it returns a
 * newly constructed event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object VrViewingDirectionChangeSerializer : KSerializer<PlayerEvent.VrViewingDirectionChange> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VrViewingDirectionChange", null, 0)

  override fun serialize(encoder: Encoder, value: PlayerEvent.VrViewingDirectionChange) {
    encoder.beginStructure(VrViewingDirectionChangeSerializer.descriptor).endStructure(VrViewingDirectionChangeSerializer.descriptor)
  }

  override fun deserialize(decoder: Decoder): PlayerEvent.VrViewingDirectionChange {
    val compositeDecoder = decoder.beginStructure(VrViewingDirectionChangeSerializer.descriptor)
    // In sequential mode there is nothing to read, so the loop is skipped entirely.
    if (!compositeDecoder.decodeSequentially()) {
      var continueLoop = true
      while (continueLoop) {
        // The first index decides everything: -1 ends the loop and any other value throws, so the
        // body runs at most once.
        val index = compositeDecoder.decodeElementIndex(VrViewingDirectionChangeSerializer.descriptor)
        if (index != -1) {
          throw UnknownFieldException(index)
        }
        continueLoop = false
      }
    }
    compositeDecoder.endStructure(VrViewingDirectionChangeSerializer.descriptor)
    return PlayerEvent.VrViewingDirectionChange()
  }
}
