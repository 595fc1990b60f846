// Stand-in for com.google.android.gms.cast.framework.media.CastMediaOptions
// (play-services-cast-framework, not served): notification, image picker and expanded controller
// of the app's cast media.
package com.google.android.gms.cast.framework.media;

/**
 * Keeps three options only; the library's CastMediaOptions also names a media intent receiver
 * class, which this stub lacks.
 */
public class CastMediaOptions {
    private final NotificationOptions notificationOptions;
    private final ImagePicker imagePicker;
    private final String expandedControllerActivityClassName;

    CastMediaOptions(Builder builder) {
        this.notificationOptions = builder.notificationOptions;
        this.imagePicker = builder.imagePicker;
        this.expandedControllerActivityClassName = builder.expandedControllerActivityClassName;
    }

    public NotificationOptions getNotificationOptions() {
        return notificationOptions;
    }

    public ImagePicker getImagePicker() {
        return imagePicker;
    }

    public String getExpandedControllerActivityClassName() {
        return expandedControllerActivityClassName;
    }

    public static final class Builder {
        private NotificationOptions notificationOptions = new NotificationOptions.Builder().build();
        private ImagePicker imagePicker;
        private String expandedControllerActivityClassName;

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setImagePicker(ImagePicker imagePicker) {
            this.imagePicker = imagePicker;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            this.expandedControllerActivityClassName = className;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(this);
        }
    }
}
