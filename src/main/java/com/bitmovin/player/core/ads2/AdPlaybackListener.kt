/*
 * Callbacks for ad start, pause, resume, completion, skip, position, seek, time, progress,
 * quartile, source change and content end. Every method has an empty default body, so implementers
 * override only the events they need.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.source.SourceConfig

internal interface AdPlaybackListener {
    fun onAdStarted() {}

    fun onAdPaused() {}

    fun onAdResumed() {}

    fun onAdCompleted() {}

    fun onAdSkipped() {}

    fun onAdPositionChanged(time: Double) {}

    fun onAdSeeked(time: Double) {}

    fun onAdTimeUpdate(time: Double) {}

    /**
     * Receives both the current time and the duration, unlike onAdTimeUpdate, which gets only the
     * time.
     */
    fun onAdProgress(
        currentTime: Double,
        duration: Double,
    ) {}

    fun onAdQuartile(quartile: AdQuartile) {}

    fun onSourceChanged(sourceConfig: SourceConfig) {}

    fun onContentComplete() {}
}
