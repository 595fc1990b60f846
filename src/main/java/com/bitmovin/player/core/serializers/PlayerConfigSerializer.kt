/*
 * Serializes PlayerConfig as up to ten optional elements: the key string and nine nested configs.
 * Each nested config is written through ContextualSerializer, so its serializer must be registered
 * in the format's serializers module. Each element's index is shared by the descriptor, the decode
 * branches and the encode calls, so a change of order must be made in all three places. Decoding
 * fills nullable locals and then replaces any that are still null with a default-constructed
 * instance. Encoding skips an element equal to a default-constructed instance unless the format
 * requests defaults. The network config is not part of the descriptor.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.LicensingConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.ui.StyleConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalPlayerApi
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object PlayerConfigSerializer : KSerializer<PlayerConfig> {
    /**
     * The element count of 10 must equal the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        PlayerConfig::class.java.canonicalName,
        null,
        10,
    ).apply {
        // These serial names are the keys used in encoded data. For example, the remote-control
        // element is "remotecontrol", not the Kotlin property name.
        addElement("key", true)
        addElement("style", true)
        addElement("playback", true)
        addElement("licensing", true)
        addElement("advertising", true)
        addElement("remotecontrol", true)
        addElement("adaptation", true)
        addElement("live", true)
        addElement("tweaks", true)
        addElement("buffer", true)
    }

    override fun deserialize(decoder: Decoder): PlayerConfig = decoder.decodeStructure(
        descriptor = descriptor,
    ) {
        // Null means the element was not read. The key is the only one of these locals that can
        // stay null in the resulting PlayerConfig.
        var key: String? = null
        var style: StyleConfig? = null
        var playback: PlaybackConfig? = null
        var licensing: LicensingConfig? = null
        var advertising: AdvertisingConfig? = null
        var remoteControl: RemoteControlConfig? = null
        var adaptation: AdaptationConfig? = null
        var live: LiveConfig? = null
        var tweaks: TweaksConfig? = null
        var buffer: BufferConfig? = null

        // The sequential path reads all ten elements in index order, with no previousValue.
        if (decodeSequentially()) {
            // The key is decoded as nullable, so an explicit null in the input is accepted.
            key = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
            style = decodeSerializableElement(descriptor, 1, ContextualSerializer(StyleConfig::class), null)
            playback = decodeSerializableElement(descriptor, 2, ContextualSerializer(PlaybackConfig::class), null)
            licensing = decodeSerializableElement(descriptor, 3, ContextualSerializer(LicensingConfig::class), null)
            advertising = decodeSerializableElement(descriptor, 4, ContextualSerializer(AdvertisingConfig::class), null)
            remoteControl = decodeSerializableElement(descriptor, 5, ContextualSerializer(RemoteControlConfig::class), null)
            adaptation = decodeSerializableElement(descriptor, 6, ContextualSerializer(AdaptationConfig::class), null)
            live = decodeSerializableElement(descriptor, 7, ContextualSerializer(LiveConfig::class), null)
            tweaks = decodeSerializableElement(descriptor, 8, ContextualSerializer(TweaksConfig::class), null)
            buffer = decodeSerializableElement(descriptor, 9, ContextualSerializer(BufferConfig::class), null)
        } else {
            // The indexed path accepts elements in any order and passes the value read so far as
            // previousValue. Elements that never appear keep their null.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> key = decodeNullableSerializableElement(descriptor, 0, String.serializer(), key)
                    1 -> style = decodeSerializableElement(descriptor, 1, ContextualSerializer(StyleConfig::class), style)
                    2 -> playback = decodeSerializableElement(descriptor, 2, ContextualSerializer(PlaybackConfig::class), playback)
                    3 -> licensing = decodeSerializableElement(descriptor, 3, ContextualSerializer(LicensingConfig::class), licensing)
                    4 -> advertising = decodeSerializableElement(descriptor, 4, ContextualSerializer(AdvertisingConfig::class), advertising)
                    5 -> remoteControl = decodeSerializableElement(descriptor, 5, ContextualSerializer(RemoteControlConfig::class), remoteControl)
                    6 -> adaptation = decodeSerializableElement(descriptor, 6, ContextualSerializer(AdaptationConfig::class), adaptation)
                    7 -> live = decodeSerializableElement(descriptor, 7, ContextualSerializer(LiveConfig::class), live)
                    8 -> tweaks = decodeSerializableElement(descriptor, 8, ContextualSerializer(TweaksConfig::class), tweaks)
                    9 -> buffer = decodeSerializableElement(descriptor, 9, ContextualSerializer(BufferConfig::class), buffer)
                    // DECODE_DONE ends the loop, and any index beyond 0 to 9 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Elements that were not read fall back to their defaults; the network config is not serialized
        PlayerConfig(
            key = key,
            styleConfig = style ?: StyleConfig(),
            playbackConfig = playback ?: PlaybackConfig(),
            licensingConfig = licensing ?: LicensingConfig(),
            advertisingConfig = advertising ?: AdvertisingConfig(),
            remoteControlConfig = remoteControl ?: RemoteControlConfig(),
            adaptationConfig = adaptation ?: AdaptationConfig(),
            networkConfig = NetworkConfig(),
            liveConfig = live ?: LiveConfig(),
            tweaksConfig = tweaks ?: TweaksConfig(),
            bufferConfig = buffer ?: BufferConfig(),
        )
    }

    /**
     * Each check below builds a fresh default instance and compares it with equals. A PlayerConfig
     * built entirely from defaults, with a format that does not encode defaults, therefore writes
     * an empty structure, and decoding that structure gives back default instances.
     */
    override fun serialize(encoder: Encoder, value: PlayerConfig) = encoder.encodeStructure(
        descriptor = descriptor,
    ) {
        // The key is skipped when it is null, which matches the decoder leaving it null when it is
        // absent.
        if (shouldEncodeElementDefault(descriptor, 0) || value.key != null) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.key)
        }
        // The style config is written only when it differs from StyleConfig(), or when defaults
        // are requested.
        if (shouldEncodeElementDefault(descriptor, 1) || value.styleConfig != StyleConfig()) {
            encodeSerializableElement(descriptor, 1, ContextualSerializer(StyleConfig::class), value.styleConfig)
        }
        if (shouldEncodeElementDefault(descriptor, 2) || value.playbackConfig != PlaybackConfig()) {
            encodeSerializableElement(descriptor, 2, ContextualSerializer(PlaybackConfig::class), value.playbackConfig)
        }
        // The licensing element is written only when it differs from LicensingConfig(). The
        // decoder likewise falls back to LicensingConfig() when this element is missing.
        if (shouldEncodeElementDefault(descriptor, 3) || value.licensingConfig != LicensingConfig()) {
            encodeSerializableElement(descriptor, 3, ContextualSerializer(LicensingConfig::class), value.licensingConfig)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.advertisingConfig != AdvertisingConfig()) {
            encodeSerializableElement(descriptor, 4, ContextualSerializer(AdvertisingConfig::class), value.advertisingConfig)
        }
        if (shouldEncodeElementDefault(descriptor, 5) || value.remoteControlConfig != RemoteControlConfig()) {
            encodeSerializableElement(descriptor, 5, ContextualSerializer(RemoteControlConfig::class), value.remoteControlConfig)
        }
        // The adaptation config follows the same rule: it is skipped when it equals
        // AdaptationConfig(), unless defaults are encoded.
        if (shouldEncodeElementDefault(descriptor, 6) || value.adaptationConfig != AdaptationConfig()) {
            encodeSerializableElement(descriptor, 6, ContextualSerializer(AdaptationConfig::class), value.adaptationConfig)
        }
        if (shouldEncodeElementDefault(descriptor, 7) || value.liveConfig != LiveConfig()) {
            encodeSerializableElement(descriptor, 7, ContextualSerializer(LiveConfig::class), value.liveConfig)
        }
        if (shouldEncodeElementDefault(descriptor, 8) || value.tweaksConfig != TweaksConfig()) {
            encodeSerializableElement(descriptor, 8, ContextualSerializer(TweaksConfig::class), value.tweaksConfig)
        }
        // The buffer config is the last element at index 9. Nothing for networkConfig follows it,
        // so that value is always rebuilt as NetworkConfig() on decode.
        if (shouldEncodeElementDefault(descriptor, 9) || value.bufferConfig != BufferConfig()) {
            encodeSerializableElement(descriptor, 9, ContextualSerializer(BufferConfig::class), value.bufferConfig)
        }
    }
}
