/*
 * Builds subtitle sources that act like SingleSampleMediaSource, except that each period is an
 * ErrorHandlingMediaSource. That period is built from the parent's data spec, format, duration,
 * error policy and end-of-stream flag. The nested factory passes its own trackId, error policy,
 * treatLoadErrorsAsEndOfStream flag and tag into each new source. getFormat exposes the sample
 * format kept by the base class.
 */
package com.bitmovin.player.core.wiring

import com.bitmovin.player.core.loading.ErrorHandlingMediaSource
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.b0_2
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/**
 * Subtitle media source whose periods are created as [ErrorHandlingMediaSource].
 */
class SubtitleMediaSource(
    trackId: String?,
    subtitle: MediaItem.l_2,
    dataSourceFactory: DataSource.Factory,
    durationUs: Long,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    treatLoadErrorsAsEndOfStream: Boolean,
    tag: Any?
) : SingleSampleMediaSource(
    trackId, subtitle, dataSourceFactory, durationUs, loadErrorHandlingPolicy, treatLoadErrorsAsEndOfStream, tag
) {

    /**
     * Each call builds a new period, and an event dispatcher created for the given id reports that
     * period's load events.
     */
    override fun createPeriod(
        id: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long
    ): ErrorHandlingMediaSource {
        // treatLoadErrorsAsEndOfStream is passed on, so a failed subtitle load can end the track
        // instead of raising an error, depending on the flag.
        return ErrorHandlingMediaSource(
            dataSpec,
            dataSourceFactory,
            transferListener,
            format,
            durationUs,
            loadErrorHandlingPolicy,
            createEventDispatcher(id),
            treatLoadErrorsAsEndOfStream
        )
    }

    override fun getInitialTimeline(): Timeline = b0_2.a(this)
    override fun isSingleWindow(): Boolean = b0_2.b(this)

    fun getFormat(): Format = format

    /**
     * Factory creating [SubtitleMediaSource] instances.
     */
    class SubtitleMediaSourceFactory(dataSourceFactory: DataSource.Factory) :
        SingleSampleMediaSource.Factory(dataSourceFactory) {
        /**
         * Narrows the return type, so callers get a SubtitleMediaSource, with getFormat, without a
         * cast.
         */
        override fun createMediaSource(subtitle: MediaItem.l_2, durationUs: Long): SubtitleMediaSource {
            return SubtitleMediaSource(
                trackId, subtitle, dataSourceFactory, durationUs, loadErrorHandlingPolicy, treatLoadErrorsAsEndOfStream, tag
            )
        }
    }
}
