/*
 * Builds the serial shape of a source configuration. The constructor values are transient and
 * never written; init copies them into mutable properties that are written. The url lands in at
 * most one of dash, hls, smooth or progressive, chosen by sourceType, while poster and source
 * options feed the options surrogate.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceConfigSurrogateBase")
internal sealed class SourceConfig2 private constructor(
    @Transient private val url: String? = null,
    @Transient private val sourceType: SourceType? = null,
    @Transient private val posterString: String? = null,
    @Transient private val isPersistentPoster: Boolean = false,
    @Transient private val sourceOptions: SourceOptions? = null,
) {
    /**
     * Each of these properties is left out of the output while it still holds its default, so at
     * most one stream url appears.
     */
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var dash: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var hls: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var smooth: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var progressive: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var options: SourceOptionsSurrogate = SourceOptionsSurrogate()
        private set

    init {
        // Set the url for the specified sourceType's surrogate property
        when (sourceType) {
            // Example: sourceType Hls with url "a.m3u8" sets only hls. A null or other sourceType
            // leaves all four null.
            SourceType.Progressive -> progressive = url
            SourceType.Smooth -> smooth = url
            SourceType.Hls -> hls = url
            SourceType.Dash -> dash = url
            else -> {}
        }
        // persistentPoster is copied only when a poster string exists; otherwise the surrogate
        // keeps its own value.
        if (posterString != null) {
            options.persistentPoster = isPersistentPoster
        }
        if (sourceOptions != null) {
            options.startOffset = sourceOptions.startOffset
            options.startOffsetTimelineReference = sourceOptions.startOffsetTimelineReference
        }
    }
}
