/*
 * Converts StyleConfig to and from a six-element structure in which every element is optional and
 * has a default. Deserialize starts from local values and overwrites those present in the input,
 * setting one mask bit per element. It then assigns the default to each element whose bit is still
 * clear. Serialize omits any element equal to that same default unless the encoder asks for
 * defaults to be written. The default values in the two methods must therefore stay identical for
 * a round trip to restore the original config.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.ui.ScalingMode
import com.bitmovin.player.api.ui.StyleConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

internal object StyleConfigSerializer : KSerializer<StyleConfig> {
    /**
     * The order of the keys sets the indices 0 to 5 used in both methods. The keys "css",
     * "supplemental_css" and "js" map to playerUiCss, supplementalPlayerUiCss and playerUiJs.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.ui.StyleConfig", null, 6).apply {
            addElement("ux", isOptional = true)
            addElement("css", isOptional = true)
            addElement("supplemental_css", isOptional = true)
            addElement("js", isOptional = true)
            addElement("hideFirstFrame", isOptional = true)
            addElement("scalingMode", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): StyleConfig {
        val descriptor = descriptor
        val compositeEncoder = decoder.beginStructure(descriptor)
        // These starting values are placeholders. Any element that is not read is replaced by its
        // default after decoding, so uiEnabled ends up true, not false, when "ux" is absent.
        var uiEnabled = false
        var playerUiCss: String = ""
        var supplementalPlayerUiCss: String? = null
        var playerUiJs: String = ""
        var hideFirstFrame = false
        var scalingMode: ScalingMode? = null
        // Each bit marks an element that was read from the input
        var bitMask = 0b0000

        // In sequential mode the decoder supplies all six elements in order, so every bit is set
        // and no defaults are applied.
        val canDecodeSequentially = compositeEncoder.decodeSequentially()

        if (canDecodeSequentially) {
            uiEnabled = compositeEncoder.decodeBooleanElement(descriptor, 0)
            playerUiCss = compositeEncoder.decodeStringElement(descriptor, 1)
            // Only supplemental_css is nullable. An explicit null in the input is kept and still
            // counts as present.
            supplementalPlayerUiCss = compositeEncoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, null)
            playerUiJs = compositeEncoder.decodeStringElement(descriptor, 3)
            hideFirstFrame = compositeEncoder.decodeBooleanElement(descriptor, 4)
            // The enum serializer is built from ScalingMode.values() on each call, and serialize
            // builds it with the same serial name.
            scalingMode = compositeEncoder.decodeSerializableElement(descriptor, 5, EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), null)
            bitMask = 0b111111
        } else {
            while (true) {
                when (val index = compositeEncoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> {
                        break
                    }
                    0 -> {
                        uiEnabled = compositeEncoder.decodeBooleanElement(descriptor, 0)
                        bitMask = bitMask or 0b0000_0001
                    }
                    1 -> {
                        playerUiCss = compositeEncoder.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 0b0000_0010
                    }
                    2 -> {
                        supplementalPlayerUiCss = compositeEncoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, supplementalPlayerUiCss)
                        bitMask = bitMask or 0b0000_0100
                    }
                    3 -> {
                        playerUiJs = compositeEncoder.decodeStringElement(descriptor, 3)
                        bitMask = bitMask or 0b0000_1000
                    }
                    4 -> {
                        hideFirstFrame = compositeEncoder.decodeBooleanElement(descriptor, 4)
                        bitMask = bitMask or 0b0001_0000
                    }
                    5 -> {
                        scalingMode = compositeEncoder.decodeSerializableElement(descriptor, 5, EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), scalingMode)
                        bitMask = bitMask or 0b0010_0000
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        compositeEncoder.endStructure(descriptor)

        if (0b000_000 and bitMask != 0) {
            throwMissingFieldException(bitMask, 0b000_000, descriptor)
        }

        // Example: input holding only "js" and "scalingMode" gives bitMask 0b0010_1000. As a
        // result, uiEnabled becomes true, playerUiCss falls back to the asset path,
        // supplementalPlayerUiCss stays null and hideFirstFrame stays false.
        if (bitMask and 0b0000_0001 == 0) {
            uiEnabled = true
        }
        if (bitMask and 0b0000_0010 == 0) {
            playerUiCss = "file:///android_asset/bitmovinplayer-ui.css"
        }
        if (bitMask and 0b0000_0100 == 0) {
            supplementalPlayerUiCss = null
        }
        if (bitMask and 0b0000_1000 == 0) {
            playerUiJs = "file:///android_asset/bitmovinplayer-ui.js"
        }
        if (bitMask and 0b0001_0000 == 0) {
            hideFirstFrame = false
        }
        if (bitMask and 0b0010_0000 == 0) {
            scalingMode = ScalingMode.Fit
        }

        // scalingMode is non-null by now, because it was either decoded or set to Fit above.
        return StyleConfig(
            uiEnabled,
            playerUiCss,
            supplementalPlayerUiCss,
            playerUiJs,
            hideFirstFrame,
            scalingMode as ScalingMode,
        )
    }

    override fun serialize(encoder: Encoder, value: StyleConfig) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each check writes its element when the encoder wants defaults or when the value differs
        // from the default, so an unchanged field is left out and deserialize restores it. Here
        // uiEnabled is written only when false, and hideFirstFrame only when true.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !value.isUiEnabled) {
            compositeEncoder.encodeBooleanElement(descriptor, 0, value.isUiEnabled)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.playerUiCss != "file:///android_asset/bitmovinplayer-ui.css") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.playerUiCss)
        }
        // A null supplementalPlayerUiCss equals its default and is omitted unless defaults are
        // forced.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.supplementalPlayerUiCss != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.supplementalPlayerUiCss)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.playerUiJs != "file:///android_asset/bitmovinplayer-ui.js") {
            compositeEncoder.encodeStringElement(descriptor, 3, value.playerUiJs)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.isHideFirstFrame) {
            compositeEncoder.encodeBooleanElement(descriptor, 4, value.isHideFirstFrame)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.scalingMode != ScalingMode.Fit) {
            compositeEncoder.encodeSerializableElement(descriptor, 5, EnumSerializer("com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()), value.scalingMode)
        }
        compositeEncoder.endStructure(descriptor)
    }
}
