// Stand-in for com.google.android.gms.cast.MediaLoadRequestData (play-services-cast, not served):
// a load request (one media or a queue, autoplay, start time, rate, active tracks).
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaLoadRequestData {
    private final MediaInfo mediaInfo;
    private final MediaQueueData queueData;
    private final Boolean autoplay;
    private final long currentTime;
    private final double playbackRate;
    private final long[] activeTrackIds;
    private final JSONObject customData;

    /**
     * Keeps no credentials or credentials type, which the public class and its Builder carry.
     */
    MediaLoadRequestData(Builder builder) {
        this.mediaInfo = builder.mediaInfo;
        this.queueData = builder.queueData;
        this.autoplay = builder.autoplay;
        this.currentTime = builder.currentTime;
        this.playbackRate = builder.playbackRate;
        this.activeTrackIds = builder.activeTrackIds;
        this.customData = builder.customData;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public MediaQueueData getQueueData() {
        return queueData;
    }

    public Boolean getAutoplay() {
        return autoplay;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public long[] getActiveTrackIds() {
        return activeTrackIds;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public static class Builder {
        private MediaInfo mediaInfo;
        private MediaQueueData queueData;
        private Boolean autoplay = Boolean.TRUE;
        private long currentTime = -1L;
        private double playbackRate = 1.0;
        private long[] activeTrackIds;
        private JSONObject customData;

        public Builder setMediaInfo(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
            return this;
        }

        public Builder setQueueData(MediaQueueData queueData) {
            this.queueData = queueData;
            return this;
        }

        public Builder setAutoplay(Boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
            return this;
        }

        public Builder setPlaybackRate(double playbackRate) {
            if (Double.compare(playbackRate, 2.0) > 0 || Double.compare(playbackRate, 0.5) < 0) {
                throw new IllegalArgumentException("playbackRate must be between PLAYBACK_RATE_MIN and PLAYBACK_RATE_MAX");
            }
            this.playbackRate = playbackRate;
            return this;
        }

        public Builder setActiveTrackIds(long[] activeTrackIds) {
            this.activeTrackIds = activeTrackIds;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public MediaLoadRequestData build() {
            return new MediaLoadRequestData(this);
        }
    }
}
