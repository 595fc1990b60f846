/*
 * Stand-in for com.pushwoosh.notification.PushMessage (Pushwoosh push SDK): one push, from the
 * data it arrived with. toJson() gives every field as it came, with the custom data that Pushwoosh
 * sends as the "u" string parsed into "userdata".
 */
package com.pushwoosh.notification;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class PushMessage {
    private final Bundle data;

    public PushMessage(Bundle data) {
        this.data = data == null ? new Bundle() : new Bundle(data);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        for (String key : data.keySet()) {
            Object value = data.get(key);
            try {
                json.put(key, value == null ? JSONObject.NULL : String.valueOf(value));
            } catch (JSONException ignored) {
                // a key of a Bundle is never null
            }
        }
        String custom = data.getString("u");
        if (custom != null) {
            try {
                Object parsed = new JSONTokener(custom).nextValue();
                if (parsed instanceof JSONObject) {
                    json.put("userdata", parsed);
                }
            } catch (JSONException ignored) {
                // custom data that is not a JSON object stays only under "u"
            }
        }
        return json;
    }
}
