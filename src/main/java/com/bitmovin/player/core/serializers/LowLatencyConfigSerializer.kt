/*
 * Serializes LowLatencyConfig as three optional elements: target latency plus the catch-up and
 * fallback synchronization configs. Absent values are rebuilt from defaults. No presence mask is
 * kept. Each local starts as null, and a null after decoding means the key was missing. The
 * default values 3.0, playbackRate 1.2f and playbackRate 0.95f appear in both deserialize and
 * serialize and must stay identical. Serialize drops values equal to them and deserialize puts
 * them back, so a mismatch would change an omitted value on the round trip.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.LowLatencyConfig
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LowLatencyConfigSerializer : KSerializer<LowLatencyConfig> {
    /**
     * All three elements are marked optional, so formats accept input where any of these keys is
     * absent.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.live.LowLatencyConfig", null, 3).apply {
        addElement("targetLatency", true)
        addElement("catchupConfig", true)
        addElement("fallbackConfig", true)
    }

    override fun deserialize(decoder: Decoder): LowLatencyConfig {
        var targetLatency: Double? = null
        var catchupConfig: LowLatencySynchronizationConfig? = null
        var fallbackConfig: LowLatencySynchronizationConfig? = null

        decoder.decodeStructure(descriptor) {
            // In sequential mode all three elements are read, so the null fallbacks below only
            // take effect in the keyed loop.
            if (decodeSequentially()) {
                targetLatency = decodeDoubleElement(descriptor, 0)
                // Synchronization configs use a contextual serializer, so the format's serializers
                // module must supply one for LowLatencySynchronizationConfig or decoding fails.
                catchupConfig = decodeSerializableElement(descriptor, 1, ContextualSerializer(
                    LowLatencySynchronizationConfig::class, null, emptyArray()
                ))
                fallbackConfig = decodeSerializableElement(descriptor, 2, ContextualSerializer(
                    LowLatencySynchronizationConfig::class, null, emptyArray()
                ))
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // Repeated keys overwrite earlier ones, and unknown indices raise
                        // UnknownFieldException, as in the event serializers.
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            targetLatency = decodeDoubleElement(descriptor, 0)
                        }
                        1 -> {
                            catchupConfig = decodeSerializableElement(descriptor, 1, ContextualSerializer(
                                LowLatencySynchronizationConfig::class, null, emptyArray()
                            ), catchupConfig)
                        }
                        2 -> {
                            fallbackConfig = decodeSerializableElement(descriptor, 2, ContextualSerializer(
                                LowLatencySynchronizationConfig::class, null, emptyArray()
                            ), fallbackConfig)
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Elements that were not present fall back to their default values
        return LowLatencyConfig(
            targetLatency = targetLatency ?: 3.0,
            catchupConfig = catchupConfig ?: LowLatencySynchronizationConfig(
                playbackRate = 1.2f,
            ),
            fallbackConfig = fallbackConfig ?: LowLatencySynchronizationConfig(
                playbackRate = 0.95f,
            ),
        )
    }

    override fun serialize(encoder: Encoder, value: LowLatencyConfig) = encoder.encodeStructure(descriptor) {
        // An element is written when the format asks for defaults to be encoded or when the value
        // differs from the default. Example: targetLatency 3.0 with defaults off writes no key,
        // and decoding returns 3.0 through the fallback in deserialize.
        val hasChange = shouldEncodeElementDefault(descriptor, 0) || value.targetLatency != 3.0
        if (hasChange) encodeDoubleElement(descriptor, 0, value.targetLatency)

        // The comparison uses != against a newly built config with playbackRate 1.2f, so whether
        // an equal-looking config is skipped depends on that class's equality.
        val hasChange1 = shouldEncodeElementDefault(descriptor, 1) || value.catchupConfig != LowLatencySynchronizationConfig(
            playbackRate = 1.2f,
        )
        if (hasChange1) encodeSerializableElement(descriptor, 1, ContextualSerializer(
            LowLatencySynchronizationConfig::class, null, emptyArray()
        ), value.catchupConfig)

        // Same rule for the fallback config, with playbackRate 0.95f as its default.
        val hasChange2 = shouldEncodeElementDefault(descriptor, 2) || value.fallbackConfig != LowLatencySynchronizationConfig(
            playbackRate = 0.95f,
        )
        if (hasChange2) encodeSerializableElement(descriptor, 2, ContextualSerializer(
            LowLatencySynchronizationConfig::class, null, emptyArray()
        ), value.fallbackConfig)
    }
}
