// Stand-in for com.google.android.gms.cast.MediaQueueData (play-services-cast, not served): the
// items and start index of a queue load.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaQueueData {
    private final List<MediaQueueItem> items;
    private final int startIndex;
    private final long startTime;

    /**
     * Keeps only items, start index and start time; the public class also holds queue type, name
     * and repeat mode.
     */
    MediaQueueData(List<MediaQueueItem> items, int startIndex, long startTime) {
        this.items = items == null ? null : Collections.unmodifiableList(new ArrayList<>(items));
        this.startIndex = startIndex;
        this.startTime = startTime;
    }

    public List<MediaQueueItem> getItems() {
        return items;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public long getStartTime() {
        return startTime;
    }

    public static class Builder {
        private List<MediaQueueItem> items;
        private int startIndex;
        private long startTime = -1L;

        public Builder() {
        }

        public Builder setItems(List<MediaQueueItem> items) {
            this.items = items;
            return this;
        }

        public Builder setStartIndex(int startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public MediaQueueData build() {
            return new MediaQueueData(items, startIndex, startTime);
        }
    }
}
