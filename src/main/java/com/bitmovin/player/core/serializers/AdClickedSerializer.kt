/*
 * Converts PlayerEvent.AdClicked to and from a structure with one required element,
 * clickThroughUrl, at index 0. The file-level suppression and opt-in let it use library-internal
 * members such as PluginGeneratedSerialDescriptor and throwMissingFieldException. Decoding records
 * the element in a bit mask once it is read, and rejects input without it before building the
 * event.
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
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import com.bitmovin.player.api.event.PlayerEvent

internal object AdClickedSerializer : KSerializer<PlayerEvent.AdClicked> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      serialName = "com.bitmovin.player.api.event.PlayerEvent.AdClicked",
      generatedSerializer = null,
      elementsCount = 1
    ).also { descriptor -> descriptor.addElement("clickThroughUrl", isOptional = false) }

  override fun deserialize(decoder: Decoder): PlayerEvent.AdClicked {
    var `local$$clickThroughUrl`: String? = null
    val serialDesc = descriptor
    val beginStruct = decoder.beginStructure(descriptor)
    // Bit 1 is set once clickThroughUrl is read, even if its value is null.
    var bitMask0 = 0

    // In sequential mode the elements come in descriptor order, so index 0 is read without asking
    // the format for indices.
    if (beginStruct.decodeSequentially()) {
      `local$$clickThroughUrl` =
        beginStruct.decodeNullableSerializableElement(serialDesc, 0, StringSerializer, `local$$clickThroughUrl`)

      bitMask0 = 0 or 1
    }
    else {
      var decoding = true
      var bitMask2 = 0

      while (decoding) {
        // -1 ends the structure, and any index other than 0 throws UnknownFieldException.
        val element = beginStruct.decodeElementIndex(serialDesc)
        when (element) {
          -1 -> decoding = false
          0 -> {
            `local$$clickThroughUrl` =
              beginStruct.decodeNullableSerializableElement(serialDesc, 0, StringSerializer, `local$$clickThroughUrl`)

            bitMask2 = bitMask2 or 1
          }
          else -> throw UnknownFieldException(element)
        }
      }

      bitMask0 = bitMask2
    }

    beginStruct.endStructure(serialDesc)
    // `and` binds tighter than `!=`, so an empty object leaves the mask at 0 and this throws a
    // missing-field error naming clickThroughUrl.
    if (1 != bitMask0 and 1) {
      throwMissingFieldException(bitMask0, 1, serialDesc)
    }

    return PlayerEvent.AdClicked(`local$$clickThroughUrl`)
  }

  override fun serialize(encoder: Encoder, value: PlayerEvent.AdClicked) {
    val serialDesc = descriptor
    val beginStruct = encoder.beginStructure(descriptor)

    // The element is always written, and a null URL is passed through to the encoder.
    beginStruct.encodeNullableSerializableElement(serialDesc, 0, StringSerializer, value.clickThroughUrl)
    beginStruct.endStructure(serialDesc)
  }
}
