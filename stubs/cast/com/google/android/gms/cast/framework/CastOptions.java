// Stand-in for com.google.android.gms.cast.framework.CastOptions (play-services-cast-framework, not
// served): the receiver application id and media options of the app's cast setup.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CastOptions {
    private final String receiverApplicationId;
    private final CastMediaOptions castMediaOptions;
    private final List<String> supportedNamespaces;
    private final boolean resumeSavedSession;
    private final boolean stopReceiverApplicationWhenEndingSession;

    CastOptions(Builder builder) {
        this.receiverApplicationId = builder.receiverApplicationId;
        this.castMediaOptions = builder.castMediaOptions;
        this.supportedNamespaces = Collections.unmodifiableList(new ArrayList<>(builder.supportedNamespaces));
        this.resumeSavedSession = builder.resumeSavedSession;
        this.stopReceiverApplicationWhenEndingSession = builder.stopReceiverApplicationWhenEndingSession;
    }

    public String getReceiverApplicationId() {
        return receiverApplicationId;
    }

    public CastMediaOptions getCastMediaOptions() {
        return castMediaOptions;
    }

    public List<String> getSupportedNamespaces() {
        return supportedNamespaces;
    }

    public boolean getResumeSavedSession() {
        return resumeSavedSession;
    }

    public boolean getStopReceiverApplicationWhenEndingSession() {
        return stopReceiverApplicationWhenEndingSession;
    }

    public static final class Builder {
        private String receiverApplicationId = "";
        private CastMediaOptions castMediaOptions = new CastMediaOptions.Builder().build();
        private List<String> supportedNamespaces = new ArrayList<>();
        private boolean resumeSavedSession = true;
        private boolean stopReceiverApplicationWhenEndingSession;

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            this.castMediaOptions = castMediaOptions;
            return this;
        }

        public Builder setSupportedNamespaces(List<String> supportedNamespaces) {
            this.supportedNamespaces = supportedNamespaces == null ? new ArrayList<String>() : supportedNamespaces;
            return this;
        }

        public Builder setResumeSavedSession(boolean resumeSavedSession) {
            this.resumeSavedSession = resumeSavedSession;
            return this;
        }

        public Builder setStopReceiverApplicationWhenEndingSession(boolean stop) {
            this.stopReceiverApplicationWhenEndingSession = stop;
            return this;
        }

        public CastOptions build() {
            return new CastOptions(this);
        }
    }
}
