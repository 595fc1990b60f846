// Stand-in for com.google.android.gms.cast.MediaLiveSeekableRange (play-services-cast, not served):
// the seekable window of a live stream, in ms.
package com.google.android.gms.cast;

public class MediaLiveSeekableRange {
    private final long startTime;
    private final long endTime;
    private final boolean movingWindow;
    private final boolean liveDone;

    /**
     * Built only inside this package here; the public class offers a public Builder.
     */
    MediaLiveSeekableRange(long startTime, long endTime, boolean movingWindow, boolean liveDone) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.movingWindow = movingWindow;
        this.liveDone = liveDone;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isMovingWindow() {
        return movingWindow;
    }

    public boolean isLiveDone() {
        return liveDone;
    }
}
