/*
 * Declares a disposable source of the current playback video quality, which may be null, plus a
 * shared fixed quality whose id and label are "auto".
 */
package com.bitmovin.player.core.session

import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable

internal interface PlaybackQualityProvider : Disposable {

    val playbackVideoData: VideoQuality?

    companion object {
        // QualityController starts from this value as its current quality, so the first differing
        // quality is reported with this as the old one.
        @JvmField
        val AUTO_QUALITY = VideoQuality(
            id = "auto",
            label = "auto",
            bitrate = -1,
            codec = null,
            frameRate = -1.0f,
            width = -1,
            height = -1,
        )
    }
}
