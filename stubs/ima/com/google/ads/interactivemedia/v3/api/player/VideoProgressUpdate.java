// Stand-in for com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate (IMA SDK, not
// served): a playback position and duration in ms.
package com.google.ads.interactivemedia.v3.api.player;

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

    public float getCurrentTime() {
        return currentTimeMs / 1000f;
    }

    public float getDuration() {
        return durationMs / 1000f;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VideoProgressUpdate)) {
            return false;
        }
        VideoProgressUpdate other = (VideoProgressUpdate) o;
        return currentTimeMs == other.currentTimeMs && durationMs == other.durationMs;
    }

    @Override
    public int hashCode() {
        return (int) (31 * currentTimeMs + durationMs);
    }

    @Override
    public String toString() {
        return "VideoProgressUpdate [currentTime=" + getCurrentTime() + ", duration=" + getDuration() + "]";
    }
}
