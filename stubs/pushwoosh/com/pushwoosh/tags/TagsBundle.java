/*
 * Stand-in for com.pushwoosh.tags.TagsBundle (Pushwoosh push SDK): tag names and values.
 */
package com.pushwoosh.tags;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only string tags can be added here, unlike Pushwoosh's TagsBundle.Builder, which also has
 * putInt, putList and others.
 */
public class TagsBundle {
    private final Map<String, Object> tags;

    private TagsBundle(Map<String, Object> tags) {
        this.tags = new LinkedHashMap<>(tags);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : tags.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue() == null ? JSONObject.NULL : entry.getValue());
            } catch (JSONException ignored) {
                // a null name is never stored
            }
        }
        return json;
    }

    public static class Builder {
        private final Map<String, Object> tags = new LinkedHashMap<>();

        public Builder putString(String key, String value) {
            if (key != null) {
                tags.put(key, value);
            }
            return this;
        }

        public TagsBundle build() {
            return new TagsBundle(tags);
        }
    }
}
