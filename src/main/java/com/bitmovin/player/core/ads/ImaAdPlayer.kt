/*
 * Adapts the IMA SDK's VideoAdPlayer interface onto an AdPlayer. Load, play, pause, stop and
 * release calls are forwarded to that player. IMA callbacks are wrapped in
 * VideoAdPlayerCallbackAdapter before they are registered, and progress is reported as
 * VideoProgressUpdate values. The AdMediaInfo from the latest loadAd is kept, and adapters read it
 * through a property reference when events occur.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.core.util.doubleToMillis
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate

internal class ImaAdPlayer(private val bitmovinVideoAdPlayer: AdPlayer) : VideoAdPlayer {
    /**
     * Replaced on every loadAd, even by null; adapters see the current value through ::mediaInfo
     * rather than a copy.
     */
    private var mediaInfo: AdMediaInfo? = null

    override fun getVolume(): Int {
        return bitmovinVideoAdPlayer.volume
    }

    override fun loadAd(mediaInfo: AdMediaInfo?, adPodInfo: AdPodInfo?) {
        this.mediaInfo = mediaInfo
        // When the media info or its URL is null, nothing is loaded, but the stored mediaInfo has
        // already been replaced.
        val url = mediaInfo?.url ?: return
        bitmovinVideoAdPlayer.load(url)
    }

    /**
     * Both stopAd and release unload the player, and the mediaInfo argument is not used.
     */
    override fun stopAd(mediaInfo: AdMediaInfo?) {
        bitmovinVideoAdPlayer.unload()
    }

    override fun playAd(mediaInfo: AdMediaInfo?) {
        bitmovinVideoAdPlayer.play()
    }

    override fun pauseAd(mediaInfo: AdMediaInfo?) {
        bitmovinVideoAdPlayer.pause()
    }

    override fun release() {
        bitmovinVideoAdPlayer.unload()
    }

    override fun addCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        val callback = VideoAdPlayerCallbackAdapter(videoAdPlayerCallback, ::mediaInfo)
        bitmovinVideoAdPlayer.addCallback(callback)
    }

    override fun removeCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        bitmovinVideoAdPlayer.removeCallback(VideoAdPlayerCallbackAdapter(videoAdPlayerCallback))
    }

    override fun getAdProgress(): VideoProgressUpdate {
        return when {
            // A negative duration means no ad timing yet, so IMA gets VIDEO_TIME_NOT_READY;
            // otherwise both times go through doubleToMillis.
            bitmovinVideoAdPlayer.duration < 0 -> VideoProgressUpdate.VIDEO_TIME_NOT_READY
            else -> VideoProgressUpdate(
                bitmovinVideoAdPlayer.currentTime.doubleToMillis(),
                bitmovinVideoAdPlayer.duration.doubleToMillis(),
            )
        }
    }
}
