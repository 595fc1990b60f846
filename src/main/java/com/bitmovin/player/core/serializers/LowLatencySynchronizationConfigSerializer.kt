/*
 * Converts a LowLatencySynchronizationConfig to and from a three-element structure by hand, so
 * that the two thresholds can be absent while the playback rate must be present. Decoding starts
 * from the two default thresholds, fills in whichever elements arrive, and fails if no playback
 * rate came in. Encoding leaves out a threshold that equals its default unless the format asks for
 * defaults, and always writes the playback rate.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal object LowLatencySynchronizationConfigSerializer : KSerializer<LowLatencySynchronizationConfig> {
    /**
     * Element indexes 0, 1 and 2 used below follow this declaration order, so reordering these
     * lines changes which value each index maps to.
     */
    override val descriptor = buildClassSerialDescriptor(LowLatencySynchronizationConfig::class.java.name) {
        element<Double>(NAME_PLAYBACK_RATE_THRESHOLD, isOptional = true)
        element<Double>(NAME_SEEK_THRESHOLD, isOptional = true)
        element<Float>(NAME_PLAYBACK_RATE, isOptional = false)
    }

    override fun deserialize(decoder: Decoder): LowLatencySynchronizationConfig {
        val decoding = decoder.beginStructure(descriptor)
        // Absent thresholds keep these defaults, so input with only playbackRate yields thresholds
        // of 1.0 and 4.0.
        var playbackRateThreshold = DEFAULT_PLAYBACK_RATE_THRESHOLD
        var seekThreshold = DEFAULT_SEEK_THRESHOLD
        // Null marks a missing playback rate, which has no default and is rejected after decoding.
        var playbackRate: Float? = null

        // Sequential formats deliver every element in index order
        if (decoding.decodeSequentially()) {
            playbackRateThreshold = decoding.decodeDoubleElement(descriptor, 0)
            seekThreshold = decoding.decodeDoubleElement(descriptor, 1)
            playbackRate = decoding.decodeFloatElement(descriptor, 2)
        } else {
            // Keyed formats may give elements in any order or leave some out, so the loop runs
            // until the decoder reports DECODE_DONE.
            while (true) {
                when (val index = decoding.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> playbackRateThreshold = decoding.decodeDoubleElement(descriptor, index)
                    1 -> seekThreshold = decoding.decodeDoubleElement(descriptor, index)
                    2 -> playbackRate = decoding.decodeFloatElement(descriptor, index)
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        decoding.endStructure(descriptor)
        return LowLatencySynchronizationConfig(
            playbackRateThreshold = playbackRateThreshold,
            seekThreshold = seekThreshold,
            playbackRate = playbackRate ?: throw MissingFieldException(NAME_PLAYBACK_RATE, descriptor.serialName),
        )
    }

    override fun serialize(encoder: Encoder, value: LowLatencySynchronizationConfig) {
        val encoding = encoder.beginStructure(descriptor)
        // compareTo returns 0 for equal values, so a threshold of 1.0 is skipped when defaults are
        // not encoded, while 1.5 is written.
        if (encoding.shouldEncodeElementDefault(descriptor, 0) || value.playbackRateThreshold.compareTo(DEFAULT_PLAYBACK_RATE_THRESHOLD) != 0) {
            encoding.encodeDoubleElement(descriptor, 0, value.playbackRateThreshold)
        }

        if (encoding.shouldEncodeElementDefault(descriptor, 1) || value.seekThreshold.compareTo(DEFAULT_SEEK_THRESHOLD) != 0) {
            encoding.encodeDoubleElement(descriptor, 1, value.seekThreshold)
        }

        // Written unconditionally because decoding throws MissingFieldException without it.
        encoding.encodeFloatElement(descriptor, 2, value.playbackRate)
        encoding.endStructure(descriptor)
    }

    private const val NAME_PLAYBACK_RATE_THRESHOLD = "playbackRateThreshold"
    private const val DEFAULT_PLAYBACK_RATE_THRESHOLD = 1.0

    private const val NAME_SEEK_THRESHOLD = "seekThreshold"
    private const val DEFAULT_SEEK_THRESHOLD = 4.0

    private const val NAME_PLAYBACK_RATE = "playbackRate"
}
