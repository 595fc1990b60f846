// Stand-in for com.google.android.gms.cast.framework.media.NotificationOptions
// (play-services-cast-framework, not served): the activity the media notification opens.
package com.google.android.gms.cast.framework.media;

/**
 * Only the target activity; the library's NotificationOptions also sets actions and icons.
 */
public class NotificationOptions {
    private final String targetActivityClassName;

    NotificationOptions(String targetActivityClassName) {
        this.targetActivityClassName = targetActivityClassName;
    }

    public String getTargetActivityClassName() {
        return targetActivityClassName;
    }

    public static final class Builder {
        private String targetActivityClassName;

        public Builder setTargetActivityClassName(String className) {
            this.targetActivityClassName = className;
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions(targetActivityClassName);
        }
    }
}
