// Stand-in for com.google.android.gms.cast.MediaTrack (play-services-cast, not served): a text,
// audio or video track of a media item.
package com.google.android.gms.cast;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaTrack {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    public static final int SUBTYPE_UNKNOWN = -1;
    public static final int SUBTYPE_NONE = 0;
    public static final int SUBTYPE_SUBTITLES = 1;
    public static final int SUBTYPE_CAPTIONS = 2;
    public static final int SUBTYPE_DESCRIPTIONS = 3;
    public static final int SUBTYPE_CHAPTERS = 4;
    public static final int SUBTYPE_METADATA = 5;

    private final long id;
    private final int type;
    private final String contentId;
    private final String contentType;
    private final String name;
    private final String language;
    private final int subtype;
    private final List<String> roles;
    private final JSONObject customData;

    MediaTrack(Builder builder) {
        this.id = builder.id;
        this.type = builder.type;
        this.contentId = builder.contentId;
        this.contentType = builder.contentType;
        this.name = builder.name;
        this.language = builder.language;
        this.subtype = builder.subtype;
        this.roles = builder.roles == null ? null : Collections.unmodifiableList(new ArrayList<>(builder.roles));
        this.customData = builder.customData;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public int getSubtype() {
        return subtype;
    }

    public List<String> getRoles() {
        return roles;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    @Override
    public String toString() {
        return "MediaTrack{id=" + id + ", type=" + type + ", name=" + name + ", language=" + language + "}";
    }

    public static class Builder {
        private final long id;
        private final int type;
        private String contentId;
        private String contentType;
        private String name;
        private String language;
        private int subtype = SUBTYPE_NONE;
        private List<String> roles;
        private JSONObject customData;

        public Builder(long trackId, int trackType) {
            if (trackType < TYPE_UNKNOWN || trackType > TYPE_VIDEO) {
                throw new IllegalArgumentException("invalid type " + trackType);
            }
            this.id = trackId;
            this.type = trackType;
        }

        public Builder setContentId(String contentId) {
            this.contentId = contentId;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setSubtype(int subtype) {
            if (subtype < SUBTYPE_UNKNOWN || subtype > SUBTYPE_METADATA) {
                throw new IllegalArgumentException("invalid subtype " + subtype);
            }
            if (subtype != SUBTYPE_NONE && type != TYPE_TEXT) {
                throw new IllegalArgumentException("subtypes are only valid for text tracks");
            }
            this.subtype = subtype;
            return this;
        }

        public Builder setRoles(List<String> roles) {
            this.roles = roles;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public MediaTrack build() {
            return new MediaTrack(this);
        }
    }
}
