/*
 * Gives the source options a serializable shape whose three fields are all optional. With
 * EncodeDefault set to NEVER, a field left at its null default is left out of the output, and a
 * field missing from the input decodes back to null. The start offset reference is written with
 * the string-based timeline reference serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.TimelineReferencePoint
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serializable holder for the source options persistent poster, start offset and its timeline reference.
 * Elements that are null are not encoded.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceOptionsContainer")
data class SourceOptionsSurrogate(
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var persistentPoster: Boolean? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var startOffset: Double? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @Serializable(with = TimelineReferencePointSerializer::class)
    var startOffsetTimelineReference: TimelineReferencePoint? = null,
) {
    /**
     * toString uses the name SourceOptionsContainer, matching the SerialName above rather than the
     * class name.
     */
    override fun toString(): String =
        "SourceOptionsContainer(persistentPoster=$persistentPoster, startOffset=$startOffset, " +
            "startOffsetTimelineReference=$startOffsetTimelineReference)"
}
