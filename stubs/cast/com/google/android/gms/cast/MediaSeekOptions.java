// Stand-in for com.google.android.gms.cast.MediaSeekOptions (play-services-cast, not served):
// where to seek and in which play state to resume.
package com.google.android.gms.cast;

import org.json.JSONObject;

public class MediaSeekOptions {
    public static final int RESUME_STATE_UNCHANGED = 0;
    public static final int RESUME_STATE_PLAY = 1;
    public static final int RESUME_STATE_PAUSE = 2;

    private final long position;
    private final int resumeState;
    private final boolean seekToInfinite;
    private final JSONObject customData;

    MediaSeekOptions(long position, int resumeState, boolean seekToInfinite, JSONObject customData) {
        this.position = position;
        this.resumeState = resumeState;
        this.seekToInfinite = seekToInfinite;
        this.customData = customData;
    }

    public long getPosition() {
        return position;
    }

    public int getResumeState() {
        return resumeState;
    }

    public boolean isSeekToInfinite() {
        return seekToInfinite;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public static class Builder {
        private long position;
        private int resumeState = RESUME_STATE_UNCHANGED;
        private boolean seekToInfinite;
        private JSONObject customData;

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public Builder setResumeState(int resumeState) {
            this.resumeState = resumeState;
            return this;
        }

        public Builder setIsSeekToInfinite(boolean seekToInfinite) {
            this.seekToInfinite = seekToInfinite;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public MediaSeekOptions build() {
            return new MediaSeekOptions(position, resumeState, seekToInfinite, customData);
        }
    }
}
