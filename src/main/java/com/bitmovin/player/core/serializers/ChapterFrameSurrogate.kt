/*
 * Holds an ID3 chapter frame's fields, including its nested sub-frames, as a plain shape for the
 * plugin-generated serializer.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.Id3Frame
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed here, so renaming or moving the class leaves the encoded type name
 * unchanged.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.ChapterFrameSurrogate")
internal data class ChapterFrameSurrogate(
    private val chapterId: String,
    private val startTimeMs: Int,
    private val endTimeMs: Int,
    private val startOffset: Long,
    private val endOffset: Long,
    private val subFrames: Array<Id3Frame>,
    private val subFrameCount: Int,
    private val id: String,
    private val type: String
)
