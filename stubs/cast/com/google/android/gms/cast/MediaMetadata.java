// Stand-in for com.google.android.gms.cast.MediaMetadata (play-services-cast, not served): typed
// key/value metadata and images of a media item.
package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

public class MediaMetadata {
    public static final int MEDIA_TYPE_GENERIC = 0;
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final int MEDIA_TYPE_TV_SHOW = 2;
    public static final int MEDIA_TYPE_MUSIC_TRACK = 3;

    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";

    private final int mediaType;
    private final Bundle values = new Bundle();
    private final List<WebImage> images = new ArrayList<>();

    public MediaMetadata() {
        this(MEDIA_TYPE_GENERIC);
    }

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    /**
     * Any key takes any value type in this stub; the library's MediaMetadata throws
     * IllegalArgumentException when a predefined key such as KEY_TITLE is given a value of the
     * wrong type, or when the key is empty.
     */
    public void putString(String key, String value) {
        values.putString(key, value);
    }

    public String getString(String key) {
        return values.getString(key);
    }

    public void putInt(String key, int value) {
        values.putInt(key, value);
    }

    public int getInt(String key) {
        return values.getInt(key);
    }

    public List<WebImage> getImages() {
        return images;
    }

    public boolean hasImages() {
        return !images.isEmpty();
    }

    public void addImage(WebImage image) {
        images.add(image);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MediaMetadata{type=").append(mediaType);
        for (String key : values.keySet()) {
            sb.append(", ").append(key).append('=').append(values.get(key));
        }
        return sb.append(", images=").append(images.size()).append('}').toString();
    }
}
