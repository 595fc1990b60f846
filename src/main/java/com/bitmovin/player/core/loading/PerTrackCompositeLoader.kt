/*
 * Extends the composite loader by grouping its loaders by primary track type, so buffered and
 * buffer-start positions can be read for audio or video alone. Grouping happens once, at
 * construction. A per-type query takes the earliest buffered end and the latest buffer start among
 * that type's loaders and skips unknown values. When no loader has that type, it falls back to the
 * composite-wide value. Buffer re-evaluation can be switched off through setRebufferingAllowed.
 */
package com.bitmovin.player.core.loading

import android.util.SparseArray
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.CompositeSequenceableLoader
import com.google.android.exoplayer2.source.SequenceableLoader
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import kotlin.math.max
import kotlin.math.min

internal class PerTrackCompositeLoader(
    loaders: Array<out SequenceableLoader>,
) : CompositeSequenceableLoader(loaders) {

    /**
     * Keys are the results of trackTypeOf, so every loader that is neither a chunk nor an HLS
     * stream shares the unknown type.
     */
    private val loadersByTrackType = SparseArray<MutableList<SequenceableLoader>>()
    /**
     * Defaults to true, and CompositeLoaderFactory sets it from the adaptation config right after
     * creation.
     */
    private var rebufferingAllowed = true

    init {
        groupLoadersByTrackType()
    }

    private fun groupLoadersByTrackType() {
        loaders.forEach { sequenceableLoader ->
            val trackType = sequenceableLoader.trackTypeOf()
            loadersByTrackType.put(
                trackType,
                loadersByTrackType[trackType]?.apply { add(sequenceableLoader) }
                    ?: mutableListOf<SequenceableLoader>().apply { add(sequenceableLoader) },
            )
        }
    }

    fun setRebufferingAllowed(allowed: Boolean) {
        rebufferingAllowed = allowed
    }

    fun getAudioBufferedPositionUs(): Long = bufferedPositionUsForTrackType(C.TRACK_TYPE_AUDIO)

    fun getVideoBufferedPositionUs(): Long = bufferedPositionUsForTrackType(C.TRACK_TYPE_VIDEO)

    fun getVideoBufferStartPositionUs(): Long = bufferStartPositionUsForTrackType(C.TRACK_TYPE_VIDEO)

    // Buffer re-evaluation is skipped entirely while rebuffering is disabled.
    override fun reevaluateBuffer(positionUs: Long) {
        if (!rebufferingAllowed) return
        super.reevaluateBuffer(positionUs)
    }

    fun getAudioBufferStartPositionUs(): Long = bufferStartPositionUsForTrackType(C.TRACK_TYPE_AUDIO)

    fun bufferedPositionUsForTrackType(trackType: Int): Long {
        val loadersWithTrackType = loadersByTrackType[trackType] ?: return bufferedPositionUs
        // Example: video loaders buffered to 8_000_000 and 6_000_000 give 6_000_000, the point up
        // to which every video loader has data.
        return loadersWithTrackType.findMinBufferedPositionUs(Long.MAX_VALUE)
    }

    fun bufferStartPositionUsForTrackType(trackType: Int): Long {
        val loadersWithTrackType = loadersByTrackType[trackType] ?: return bufferStartPositionUs
        // Example: starts of 1_000_000, unset and 2_000_000 give 2_000_000, and if no start is set
        // the result is TIME_UNSET.
        return loadersWithTrackType.findMaxBufferStartPositionUs(Long.MIN_VALUE)
    }
}

private fun MutableList<SequenceableLoader>.findMaxBufferStartPositionUs(fallback: Long): Long {
    var bufferStartPosition = fallback
    forEach { sequenceableLoader ->
        if (sequenceableLoader.bufferStartPositionUs != C.TIME_UNSET) {
            bufferStartPosition = max(bufferStartPosition, sequenceableLoader.bufferStartPositionUs)
        }
    }
    // The fallback survives only when every start is unset, which is then reported as TIME_UNSET
    // rather than Long.MIN_VALUE.
    return if (bufferStartPosition == fallback) C.TIME_UNSET else bufferStartPosition
}

private fun MutableList<SequenceableLoader>.findMinBufferedPositionUs(fallback: Long): Long {
    var bufferedPositionUs = fallback
    forEach { sequenceableLoader ->
        if (sequenceableLoader.bufferedPositionUs != C.TIME_END_OF_SOURCE) {
            bufferedPositionUs = min(bufferedPositionUs, sequenceableLoader.bufferedPositionUs)
        }
    }
    // If every loader is at end of source, the fallback survives and TIME_END_OF_SOURCE is
    // returned instead of Long.MAX_VALUE.
    return if (bufferedPositionUs == fallback) C.TIME_END_OF_SOURCE else bufferedPositionUs
}

private fun SequenceableLoader.trackTypeOf() = when (this) {
    is ChunkSampleStream<*> -> primaryTrackType
    is HlsSampleStreamWrapper -> primaryTrackType
    else -> C.TRACK_TYPE_UNKNOWN
}
