// Stand-in for com.google.android.gms.cast.MediaQueueItem (play-services-cast, not served): one
// entry of a receiver's queue. Item ids are given by the receiver (StandInReceiver here).
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private final int itemId;
    private final boolean autoplay;
    private final double startTime;
    private final JSONObject customData;

    /**
     * Holds no preload time, playback duration or active track ids, which the public item carries.
     */
    MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, JSONObject customData) {
        this.media = media;
        this.itemId = itemId;
        this.autoplay = autoplay;
        this.startTime = startTime;
        this.customData = customData;
    }

    /**
     * Not part of the public class: StandInReceiver uses it to give a queued copy its own id,
     * leaving the passed item as it was.
     */
    MediaQueueItem withItemId(int id) {
        return new MediaQueueItem(media, id, autoplay, startTime, customData);
    }

    public MediaInfo getMedia() {
        return media;
    }

    public int getItemId() {
        return itemId;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    public double getStartTime() {
        return startTime;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    @Override
    public String toString() {
        return "MediaQueueItem{itemId=" + itemId + ", media=" + media + "}";
    }

    public static class Builder {
        private final MediaInfo media;
        private int itemId = INVALID_ITEM_ID;
        private boolean autoplay = true;
        private double startTime = Double.NaN;
        private JSONObject customData;

        public Builder(MediaInfo media) {
            if (media == null) {
                throw new IllegalArgumentException("media cannot be null.");
            }
            this.media = media;
        }

        public Builder(MediaQueueItem item) {
            this.media = item.media;
            this.itemId = item.itemId;
            this.autoplay = item.autoplay;
            this.startTime = item.startTime;
            this.customData = item.customData;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setStartTime(double startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public Builder clearItemId() {
            this.itemId = INVALID_ITEM_ID;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media, itemId, autoplay, startTime, customData);
        }
    }
}
