/*
 * Stand-in for com.pushwoosh.Pushwoosh (Pushwoosh push SDK). No Pushwoosh service is reached: the
 * registration request, user id, tags, push token and the pushes handed in by PushwooshFcmHelper
 * are kept in memory; tag callbacks are answered at once, with success.
 */
package com.pushwoosh;

import android.content.Context;

import com.pushwoosh.exception.PushwooshException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.tags.TagsBundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Pushwoosh {
    /** Pushes kept, oldest dropped first. */
    private static final int MAX_PUSHES = 100;
    private static Pushwoosh instance;

    private final JSONObject tags = new JSONObject();
    private final List<PushMessage> pushes = new ArrayList<>();
    private boolean registrationRequested;
    private String userId;
    private String pushToken;
    private Context applicationContext;

    private Pushwoosh() {
    }

    public static synchronized Pushwoosh getInstance() {
        if (instance == null) {
            instance = new Pushwoosh();
        }
        return instance;
    }

    /** The token arrives from FCM through PushwooshFcmHelper.onTokenRefresh. */
    public synchronized void registerForPushNotifications() {
        registrationRequested = true;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTags(TagsBundle tags) {
        setTags(tags, null);
    }

    public void setTags(TagsBundle tags, Callback<Void, PushwooshException> callback) {
        synchronized (this) {
            if (tags != null) {
                JSONObject values = tags.toJson();
                for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    try {
                        this.tags.put(key, values.get(key));
                    } catch (JSONException ignored) {
                        // a key taken from a JSONObject is always valid
                    }
                }
            }
        }
        if (callback != null) {
            callback.process(Result.from(null, null));
        }
    }

    /** Called by PushwooshFcmHelper; not part of Pushwoosh's public API. */
    public synchronized void onTokenRefresh(String token) {
        pushToken = token;
    }

    /** Called by PushwooshFcmHelper; not part of Pushwoosh's public API. */
    public synchronized void onPushReceived(Context context, PushMessage message) {
        if (context != null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (pushes.size() == MAX_PUSHES) {
            pushes.remove(0);
        }
        pushes.add(message);
    }

    /** The context the last push came with; null before any. Not part of Pushwoosh's public API. */
    public synchronized Context getApplicationContext() {
        return applicationContext;
    }
}
