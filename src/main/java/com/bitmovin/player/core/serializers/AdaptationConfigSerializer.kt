/*
 * Converts an AdaptationConfig to and from a kotlinx.serialization structure of five optional
 * elements using a hand-written KSerializer. The descriptor sets the element order and indices,
 * and deserialize and serialize both address elements by those numbers, so all three must change
 * together. Decoding starts from the same defaults that encoding leaves out, so an element that is
 * missing from the input ends up with the value that made encoding skip it. The video adaptation
 * does not go through the constructor; it is set on the built object afterwards, and only when the
 * input carried it.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.media.video.quality.VideoAdaptation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object AdaptationConfigSerializer : KSerializer<AdaptationConfig> {
    /**
     * Indices follow declaration order: 0 bandwidth override, 1 max bitrate, 2 rebuffering, 3
     * preload, 4 video adaptation. Because every element is marked optional, a decoding format
     * accepts input where any of them is absent.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.media.AdaptationConfig") {
            element<Long?>("initialBandwidthEstimateOverride", isOptional = true)
            element<Int>("maxSelectableVideoBitrate", isOptional = true)
            element<Boolean>("allowRebuffering", isOptional = true)
            element<Boolean>("preload", isOptional = true)
            // The video adaptation is polymorphic, so its descriptor comes from
            // PolymorphicSerializer, and the concrete subtype is chosen by the format's
            // polymorphic handling for VideoAdaptation.
            element(
                "videoAdaptation",
                PolymorphicSerializer(VideoAdaptation::class).descriptor,
                isOptional = true,
            )
        }

    override fun deserialize(decoder: Decoder): AdaptationConfig {
        // An absent element keeps these start values. They must match the values that serialize
        // compares against, or a round trip would change the config.
        var initialBandwidthEstimateOverride: Long? = null
        var maxSelectableVideoBitrate = AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE
        var allowRebuffering = true
        var preload = AdaptationConfig.DEFAULT_PRELOAD
        var videoAdaptation: VideoAdaptation? = null
        // Records whether element 4 appeared at all, because a null videoAdaptation cannot tell an
        // explicit null from an absent element.
        var hasVideoAdaptation = false

        decoder.decodeStructure(descriptor) {
            // Formats offer sequential decoding only when they deliver every element in
            // declaration order. So all five are read by fixed index, and the video adaptation
            // counts as present even when it is null.
            if (decodeSequentially()) {
                initialBandwidthEstimateOverride = decodeNullableSerializableElement(descriptor, 0, Long.serializer())
                maxSelectableVideoBitrate = decodeIntElement(descriptor, 1)
                allowRebuffering = decodeBooleanElement(descriptor, 2)
                preload = decodeBooleanElement(descriptor, 3)
                videoAdaptation = decodeNullableSerializableElement(
                    descriptor,
                    4,
                    PolymorphicSerializer(VideoAdaptation::class),
                )
                hasVideoAdaptation = true
            } else {
                loop@ while (true) {
                    // Each index names the element that comes next. A field repeated in the input
                    // is decoded again and the later value wins, with the earlier value passed to
                    // the nullable reads.
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            initialBandwidthEstimateOverride = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                Long.serializer(),
                                initialBandwidthEstimateOverride,
                            )
                        }
                        1 -> maxSelectableVideoBitrate = decodeIntElement(descriptor, 1)
                        2 -> allowRebuffering = decodeBooleanElement(descriptor, 2)
                        3 -> preload = decodeBooleanElement(descriptor, 3)
                        4 -> {
                            videoAdaptation = decodeNullableSerializableElement(
                                descriptor,
                                4,
                                PolymorphicSerializer(VideoAdaptation::class),
                                videoAdaptation,
                            )
                            hasVideoAdaptation = true
                        }
                        // DECODE_DONE ends the structure, and any other index outside 0 to 4 is
                        // rejected with UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The first four values go through the constructor. For example, input that contains only
        // "preload" yields the default bandwidth override, bitrate and rebuffering together with
        // that preload.
        return AdaptationConfig(
            initialBandwidthEstimateOverride,
            maxSelectableVideoBitrate,
            allowRebuffering,
            preload,
        ).apply {
            // Keep the config's own value unless the input contained one
            if (hasVideoAdaptation) {
                this.videoAdaptation = videoAdaptation
            }
        }
    }

    /**
     * Each element is written only when the format asks for defaults or the value differs from its
     * decode default. A config equal to the defaults therefore encodes as an empty structure
     * unless defaults are requested.
     */
    override fun serialize(encoder: Encoder, value: AdaptationConfig) {
        encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.initialBandwidthEstimateOverride != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    0,
                    Long.serializer(),
                    value.initialBandwidthEstimateOverride,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) ||
                value.maxSelectableVideoBitrate != AdaptationConfig.DEFAULT_MAX_SELECTABLE_VIDEO_BITRATE
            ) {
                encodeIntElement(descriptor, 1, value.maxSelectableVideoBitrate)
            }
            // Rebuffering defaults to true, so only false is written unless defaults are
            // requested; for example, isRebufferingAllowed = false emits element 2 as false.
            if (shouldEncodeElementDefault(descriptor, 2) || !value.isRebufferingAllowed) {
                encodeBooleanElement(descriptor, 2, value.isRebufferingAllowed)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.preload != AdaptationConfig.DEFAULT_PRELOAD) {
                encodeBooleanElement(descriptor, 3, value.preload)
            }
            // A null video adaptation is written only when defaults are requested. Otherwise it is
            // omitted, and decoding then keeps the config's own value.
            if (shouldEncodeElementDefault(descriptor, 4) || value.videoAdaptation != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    4,
                    PolymorphicSerializer(VideoAdaptation::class),
                    value.videoAdaptation,
                )
            }
        }
    }
}
