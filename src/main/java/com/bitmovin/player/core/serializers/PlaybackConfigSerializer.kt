/*
 * Reads and writes PlaybackConfig as a structure of nine optional elements, with indices 0 to 8
 * shared by the descriptor, deserialize and serialize. deserialize starts from hard-coded defaults
 * and overwrites only the elements found in the input. serialize omits an element when its value
 * equals the same default, unless the format asks for defaults to be encoded. The default values
 * appear separately in both methods, so they have to match for a round trip to give back the same
 * config.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.media.MediaFilter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.serializer

internal object PlaybackConfigSerializer : KSerializer<PlaybackConfig> {
    /**
     * Each element is optional, so a format may leave it out and deserialize falls back to its
     * default; the order here fixes each index.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(PlaybackConfig::class.java.canonicalName) {
        element<Boolean>("autoplay", isOptional = true)
        element<Boolean>("muted", isOptional = true)
        element<Boolean>("timeShift", isOptional = true)
        element<List<String>>("videoCodecPriority", isOptional = true)
        element<List<String>>("audioCodecPriority", isOptional = true)
        element<Boolean>("tunneledPlaybackEnabled", isOptional = true)
        element<SeekMode>("seekMode", isOptional = true)
        element<MediaFilter>("audioFilter", isOptional = true)
        element<MediaFilter>("videoFilter", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): PlaybackConfig {
        return decoder.decodeStructure(descriptor) {
            // These starting values are the defaults for absent elements and must match the values
            // serialize compares against.
            var autoplay = false
            var muted = false
            var timeShiftEnabled = true
            // Lists are kept in the given order; for example, an absent videoCodecPriority yields
            // av1 first and avc last.
            var videoCodecPriority = listOf("av1", "hevc", "hvc", "vp9", "avc")
            var audioCodecPriority = listOf("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40")
            var isTunneledPlaybackEnabled = false
            var seekMode = SeekMode.Exact
            var audioFilter = MediaFilter.Loose
            var videoFilter = MediaFilter.Loose

            // The sequential path reads all nine elements in order and skips the defaults, so it
            // relies on the format supplying every element.
            if (decodeSequentially()) {
                autoplay = decodeBooleanElement(descriptor, index = 0)
                muted = decodeBooleanElement(descriptor, index = 1)
                timeShiftEnabled = decodeBooleanElement(descriptor, index = 2)
                videoCodecPriority = decodeSerializableElement(
                    descriptor,
                    index = 3,
                    ListSerializer(String.serializer()),
                )
                audioCodecPriority = decodeSerializableElement(
                    descriptor,
                    index = 4,
                    ListSerializer(String.serializer()),
                )
                isTunneledPlaybackEnabled = decodeBooleanElement(descriptor, index = 5)
                seekMode = decodeSerializableElement(
                    descriptor,
                    index = 6,
                    serializer<SeekMode>()
                )
                audioFilter = decodeSerializableElement(
                    descriptor,
                    index = 7,
                    serializer<MediaFilter>()
                )
                videoFilter = decodeSerializableElement(
                    descriptor,
                    index = 8,
                    serializer<MediaFilter>()
                )
            } else {
                // Keys missing from the input keep their defaults; for example, input holding only
                // muted = true gives muted true, timeShift true and seekMode Exact.
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        0 -> autoplay = decodeBooleanElement(descriptor, i)
                        1 -> muted = decodeBooleanElement(descriptor, i)
                        2 -> timeShiftEnabled = decodeBooleanElement(descriptor, i)
                        3 -> videoCodecPriority = decodeSerializableElement(descriptor, i, ListSerializer(String.serializer()))
                        4 -> audioCodecPriority = decodeSerializableElement(descriptor, i, ListSerializer(String.serializer()))
                        5 -> isTunneledPlaybackEnabled = decodeBooleanElement(descriptor, i)
                        6 -> seekMode = decodeSerializableElement(descriptor, i, serializer<SeekMode>())
                        7 -> audioFilter = decodeSerializableElement(descriptor, i, serializer<MediaFilter>())
                        8 -> videoFilter = decodeSerializableElement(descriptor, i, serializer<MediaFilter>())
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw SerializationException("Unexpected index: $i")
                    }
                }
            }

            // The arguments are positional, and the eighth is always null; it has no element in
            // the descriptor, so it is neither read nor written.
            PlaybackConfig(
                autoplay,
                muted,
                timeShiftEnabled,
                videoCodecPriority,
                audioCodecPriority,
                isTunneledPlaybackEnabled,
                seekMode,
                null,
                audioFilter,
                videoFilter,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: PlaybackConfig) {
        encoder.encodeStructure(descriptor) {
            // An element is written if the format encodes defaults or the value differs from the
            // default; with defaults off, autoplay false is omitted, while true is written.
            if (shouldEncodeElementDefault(descriptor, index = 0) || value.isAutoplayEnabled != false) {
                encodeBooleanElement(descriptor, index = 0, value.isAutoplayEnabled)
            }

            if (shouldEncodeElementDefault(descriptor, index = 1) || value.isMuted != false) {
                encodeBooleanElement(descriptor, index = 1, value.isMuted)
            }

            if (shouldEncodeElementDefault(descriptor, index = 2) || value.isTimeShiftEnabled != true) {
                encodeBooleanElement(descriptor, index = 2, value.isTimeShiftEnabled)
            }

            // List equality compares elements in order, so the same codecs in another order, such
            // as avc before av1, count as a change and are written.
            if (shouldEncodeElementDefault(descriptor, index = 3) ||
                value.videoCodecPriority != listOf("av1", "hevc", "hvc", "vp9", "avc")
            ) {
                encodeSerializableElement(
                    descriptor,
                    index = 3,
                    ListSerializer(String.serializer()),
                    value.videoCodecPriority,
                )
            }

            if (shouldEncodeElementDefault(descriptor, index = 4) ||
                value.audioCodecPriority != listOf("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40")
            ) {
                encodeSerializableElement(
                    descriptor,
                    index = 4,
                    ListSerializer(String.serializer()),
                    value.audioCodecPriority,
                )
            }

            if (shouldEncodeElementDefault(descriptor, index = 5) || value.isTunneledPlaybackEnabled != false) {
                encodeBooleanElement(descriptor, index = 5, value.isTunneledPlaybackEnabled)
            }

            // Enum-like values are compared to the default directly; any mode other than Exact is
            // written.
            if (shouldEncodeElementDefault(descriptor, index = 6) || value.seekMode != SeekMode.Exact) {
                encodeSerializableElement(descriptor, index = 6, serializer<SeekMode>(), value.seekMode)
            }

            // Both filters use the same rule: only a value other than Loose is written, unless
            // defaults are encoded.
            if (shouldEncodeElementDefault(descriptor, index = 7) || value.audioFilter != MediaFilter.Loose) {
                encodeSerializableElement(descriptor, index = 7, serializer<MediaFilter>(), value.audioFilter)
            }

            if (shouldEncodeElementDefault(descriptor, index = 8) || value.videoFilter != MediaFilter.Loose) {
                encodeSerializableElement(descriptor, index = 8, serializer<MediaFilter>(), value.videoFilter)
            }
        }
    }
}
