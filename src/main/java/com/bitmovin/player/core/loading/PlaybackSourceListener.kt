package com.bitmovin.player.core.loading

import com.bitmovin.player.base.internal.Disposable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.ExoTrackSelection

/**
 * Receives lifecycle notifications of a media source.
 */
internal interface PlaybackSourceListener : Disposable {

    /**
     * Called when a media source is added.
     *
     * @param mediaSource The media source.
     */
    fun onMediaSourceAdded(mediaSource: MediaSource)

    /**
     * Called when the timeline of a media source changes.
     *
     * @param mediaSource The media source.
     * @param timeline The timeline.
     */
    fun onTimelineChanged2(mediaSource: MediaSource, timeline: Timeline)

    /**
     * Called when a media period is created.
     *
     * @param initialPeriodUid The uid of the period the media period was created for.
     * @param mediaPeriod The created media period.
     */
    fun onMediaPeriodCreated(initialPeriodUid: Any, mediaPeriod: MediaPeriod)

    /**
     * Called when tracks are selected for a period.
     *
     * @param periodUid The uid of the period the tracks belong to.
     * @param exoTrackSelections The track selections.
     */
    fun onTracksSelected(periodUid: Any, exoTrackSelections: Array<ExoTrackSelection>)

    /**
     * Called when a media source is removed.
     *
     * @param mediaSource The media source.
     */
    fun onMediaSourceRemoved(mediaSource: MediaSource)

    /**
     * Called when the subtitle formats have changed.
     *
     * @param subtitleFormats The new subtitle formats.
     */
    fun onSubtitleFormatsChanged(subtitleFormats: List<Format>)

    /**
     * Clears all state held by this listener.
     */
    fun clear()
}
