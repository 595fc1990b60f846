// Stand-in for com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate (IMA SDK, not
// served): a playback position and duration in ms.
package com.google.ads.interactivemedia.v3.api.player;

/**
 * Unlike the IMA SDK's class, this stub has no float getters giving these times in seconds.
 */
public class VideoProgressUpdate {
    public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1L, -1L);

    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }

    public long getCurrentTimeMs() {
        return currentTimeMs;
    }

    public long getDurationMs() {
        return durationMs;
    }

    @Override
    public String toString() {
        return "VideoProgressUpdate [currentTimeMs=" + currentTimeMs + ", durationMs=" + durationMs + "]";
    }
}
