/*
 * Converts VrConfig to and from a six-element structure in which every element is optional and has
 * a default. Decoding reads the elements that are present into locals and sets one bit per element
 * in a mask; when it builds the object, it uses the default for each bit that is still clear.
 * Encoding mirrors this and writes an element only when it differs from that same default or when
 * the format asks for defaults. The default values appear in both deserialize and serialize and
 * must be kept in step. viewingWindow uses a ContextualSerializer, so a VrViewingWindowConfig
 * serializer must come from the SerializersModule.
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
import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrContentType
import com.bitmovin.player.api.vr.VrViewingWindowConfig

internal object VrConfigSerializer : KSerializer<VrConfig> {
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      serialName = "com.bitmovin.player.api.vr.VrConfig",
      generatedSerializer = null,
      elementsCount = 6
    ).also { descriptor ->
      descriptor.addElement("contentType", isOptional = true)
      // The serial name stereo maps to isStereo, and element indices 0 to 5 correspond to mask
      // bits 1, 2, 4, 8, 16 and 32.
      descriptor.addElement("stereo", isOptional = true)
      descriptor.addElement("startPosition", isOptional = true)
      descriptor.addElement("viewingDirectionChangeEventInterval", isOptional = true)
      descriptor.addElement("viewingDirectionChangeThreshold", isOptional = true)
      descriptor.addElement("viewingWindow", isOptional = true)
    }

  override fun deserialize(decoder: Decoder): VrConfig {
    var `local$$contentType`: VrContentType? = null
    // These locals have no initial value, and each branch below assigns them before use.
    var `local$$isStereo`: Boolean
    var `local$$startPosition`: Double
    var `local$$viewingDirectionChangeEventInterval`: Double
    var `local$$viewingDirectionChangeThreshold`: Double
    var `local$$viewingWindow`: VrViewingWindowConfig? = null
    val serialDesc = descriptor
    val beginStruct = decoder.beginStructure(descriptor)
    // Each bit records an element that was read; unset ones fall back to their defaults below.
    var bitMask0 = 0

    // Sequential mode reads all six elements in order, so every bit ends up set and no defaults
    // apply.
    if (beginStruct.decodeSequentially()) {
      `local$$contentType` = beginStruct.decodeNullableSerializableElement(serialDesc, 0, VrContentType.serializer(), `local$$contentType`)
      bitMask0 = 0 or 1
      `local$$isStereo` = beginStruct.decodeBooleanElement(serialDesc, 1)
      bitMask0 = bitMask0 or 2
      `local$$startPosition` = beginStruct.decodeDoubleElement(serialDesc, 2)
      bitMask0 = bitMask0 or 4
      `local$$viewingDirectionChangeEventInterval` = beginStruct.decodeDoubleElement(serialDesc, 3)
      bitMask0 = bitMask0 or 8
      `local$$viewingDirectionChangeThreshold` = beginStruct.decodeDoubleElement(serialDesc, 4)
      bitMask0 = bitMask0 or 16
      // Unlike contentType, this element is decoded as non-null.
      `local$$viewingWindow` = beginStruct.decodeSerializableElement(
        serialDesc, 5, ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()), `local$$viewingWindow`)
      bitMask0 = bitMask0 or 32
    }
    else {
      var decoding = true
      var bitMask2 = 0

      // These placeholders only satisfy definite assignment. If an element is absent, its bit
      // stays clear and the constructor uses the real default, such as 0.25 for the interval
      // rather than 0.0.
      `local$$isStereo` = false
      `local$$startPosition` = 0.0
      `local$$viewingDirectionChangeEventInterval` = 0.0
      `local$$viewingDirectionChangeThreshold` = 0.0

      while (decoding) {
        val element = beginStruct.decodeElementIndex(serialDesc)

        // Unknown indices throw UnknownFieldException, and a repeated index overwrites the earlier
        // value.
        when (element) {
          -1 -> decoding = false
          0 -> {
            `local$$contentType` = beginStruct.decodeNullableSerializableElement(serialDesc, 0, VrContentType.serializer(), `local$$contentType`)
            bitMask2 = bitMask2 or 1
          }
          1 -> {
            `local$$isStereo` = beginStruct.decodeBooleanElement(serialDesc, 1)
            bitMask2 = bitMask2 or 2
          }
          2 -> {
            `local$$startPosition` = beginStruct.decodeDoubleElement(serialDesc, 2)
            bitMask2 = bitMask2 or 4
          }
          3 -> {
            `local$$viewingDirectionChangeEventInterval` = beginStruct.decodeDoubleElement(serialDesc, 3)
            bitMask2 = bitMask2 or 8
          }
          4 -> {
            `local$$viewingDirectionChangeThreshold` = beginStruct.decodeDoubleElement(serialDesc, 4)
            bitMask2 = bitMask2 or 16
          }
          5 -> {
            `local$$viewingWindow` = beginStruct.decodeSerializableElement(
              serialDesc, 5, ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()), `local$$viewingWindow`)
            bitMask2 = bitMask2 or 32
          }
          else -> throw UnknownFieldException(element)
        }
      }

      bitMask0 = bitMask2
    }

    beginStruct.endStructure(serialDesc)
    // The required mask is 0 because all six elements are optional, so no element is demanded.
    if (bitMask0 and 0 != 0) {
      throwMissingFieldException(bitMask0, 0, serialDesc)
    }

    // For example, input containing only stereo: true gives a mask of 2. This produces contentType
    // None, isStereo true, startPosition 0.0, interval 0.25, threshold 5.0 and a default
    // VrViewingWindowConfig().
    return VrConfig(
      if (bitMask0 and 1 == 0) VrContentType.None else `local$$contentType`,
      if (bitMask0 and 2 == 0) false else `local$$isStereo`,
      if (bitMask0 and 4 == 0) 0.0 else `local$$startPosition`,
      if (bitMask0 and 8 == 0) 0.25 else `local$$viewingDirectionChangeEventInterval`,
      if (bitMask0 and 16 == 0) 5.0 else `local$$viewingDirectionChangeThreshold`,
      if (bitMask0 and 32 == 0) VrViewingWindowConfig() else `local$$viewingWindow` as VrViewingWindowConfig
    )
  }

  override fun serialize(encoder: Encoder, value: VrConfig) {
    val serialDesc = descriptor
    val beginStruct = encoder.beginStructure(descriptor)

    // shouldEncodeElementDefault lets the format force defaults into the output. Otherwise None is
    // left out, and decoding the output restores None through the clear bit.
    if (beginStruct.shouldEncodeElementDefault(serialDesc, 0) || value.vrContentType != VrContentType.None) {
      beginStruct.encodeNullableSerializableElement(serialDesc, 0, VrContentType.serializer(), value.vrContentType)
    }

    if (beginStruct.shouldEncodeElementDefault(serialDesc, 1) || value.isStereo) {
      beginStruct.encodeBooleanElement(serialDesc, 1, value.isStereo)
    }

    // The doubles are checked with compareTo against the same defaults that deserialize uses, so
    // 0.0, 0.25 and 5.0 are left out of the output.
    if (beginStruct.shouldEncodeElementDefault(serialDesc, 2) || value.startPosition.compareTo(0.0) != 0) {
      beginStruct.encodeDoubleElement(serialDesc, 2, value.startPosition)
    }

    if (beginStruct.shouldEncodeElementDefault(serialDesc, 3) || !(value.viewingDirectionChangeEventInterval.compareTo(0.25) == 0)) {
      beginStruct.encodeDoubleElement(serialDesc, 3, value.viewingDirectionChangeEventInterval)
    }

    if (beginStruct.shouldEncodeElementDefault(serialDesc, 4) || !(value.viewingDirectionChangeThreshold.compareTo(5.0) == 0)) {
      beginStruct.encodeDoubleElement(serialDesc, 4, value.viewingDirectionChangeThreshold)
    }

    // This uses != against a newly built VrViewingWindowConfig(), so whether the element is left
    // out depends on that class's equals.
    if (beginStruct.shouldEncodeElementDefault(serialDesc, 5) ||
      value.viewingWindow != VrViewingWindowConfig()) {
      beginStruct.encodeSerializableElement(
        serialDesc, 5, ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()), value.viewingWindow)
    }

    beginStruct.endStructure(serialDesc)
  }
}
