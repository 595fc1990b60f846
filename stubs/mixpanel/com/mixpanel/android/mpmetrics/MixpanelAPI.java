/*
 * Stand-in for com.mixpanel.android.mpmetrics.MixpanelAPI (Mixpanel Android SDK). Nothing is sent:
 * tracked events wait in an in-memory queue that flush() empties; the distinct id and super
 * properties are kept in SharedPreferences as Mixpanel keeps them; timed events, the alias and
 * the People profile are kept in memory. No in-app notifications are ever received, so none is
 * shown.
 */
package com.mixpanel.android.mpmetrics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MixpanelAPI {
    /** Events kept until flush, oldest dropped first. */
    private static final int MAX_QUEUED_EVENTS = 1000;
    private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

    private final String token;
    private final SharedPreferences prefs;
    private final List<JSONObject> queue = new ArrayList<>();
    private final Map<String, Long> timedEvents = new HashMap<>();
    private final PeopleImpl people = new PeopleImpl();
    private JSONObject superProperties;
    private String distinctId;

    private MixpanelAPI(Context context, String token) {
        this.token = token;
        this.prefs = context.getSharedPreferences("com.mixpanel.android.mpmetrics.MixpanelAPI_" + token, Context.MODE_PRIVATE);
        distinctId = prefs.getString("distinct_id", null);
        if (distinctId == null) {
            distinctId = UUID.randomUUID().toString();
            prefs.edit().putString("distinct_id", distinctId).apply();
        }
        try {
            superProperties = new JSONObject(prefs.getString("super_properties", "{}"));
        } catch (JSONException e) {
            superProperties = new JSONObject();
        }
    }

    public static MixpanelAPI getInstance(Context context, String token) {
        if (context == null || token == null) {
            return null;
        }
        synchronized (INSTANCES) {
            MixpanelAPI instance = INSTANCES.get(token);
            if (instance == null) {
                instance = new MixpanelAPI(context.getApplicationContext() != null ? context.getApplicationContext() : context, token);
                INSTANCES.put(token, instance);
            }
            return instance;
        }
    }

    static List<MixpanelAPI> allInstances() {
        synchronized (INSTANCES) {
            return new ArrayList<>(INSTANCES.values());
        }
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            JSONObject props = new JSONObject();
            merge(props, superProperties);
            props.put("distinct_id", distinctId);
            props.put("token", token);
            props.put("time", System.currentTimeMillis());
            Long started = timedEvents.remove(eventName);
            if (started != null) {
                props.put("$duration", (System.currentTimeMillis() - started) / 1000d);
            }
            if (properties != null) {
                merge(props, properties);
            }
            event.put("event", eventName);
            event.put("properties", props);
        } catch (JSONException e) {
            return;
        }
        if (queue.size() == MAX_QUEUED_EVENTS) {
            queue.remove(0);
        }
        queue.add(event);
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public synchronized void timeEvent(String eventName) {
        timedEvents.put(eventName, System.currentTimeMillis());
    }

    /** Seconds since timeEvent(eventName), or 0 when the event is not being timed. */
    public synchronized double eventElapsedTime(String eventName) {
        Long started = timedEvents.get(eventName);
        return started == null ? 0 : (System.currentTimeMillis() - started) / 1000d;
    }

    /** A copy: changing it changes nothing until it is registered. */
    public synchronized JSONObject getSuperProperties() {
        JSONObject copy = new JSONObject();
        try {
            merge(copy, superProperties);
        } catch (JSONException e) {
            return new JSONObject();
        }
        return copy;
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        if (properties == null) {
            return;
        }
        try {
            merge(superProperties, properties);
        } catch (JSONException e) {
            return;
        }
        prefs.edit().putString("super_properties", superProperties.toString()).apply();
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    public synchronized void identify(String id) {
        if (id == null) {
            return;
        }
        distinctId = id;
        prefs.edit().putString("distinct_id", distinctId).apply();
    }

    /** Links alias to original (the current distinct id when null), as a $create_alias event. */
    public void alias(String alias, String original) {
        if (original == null) {
            original = getDistinctId();
        }
        if (alias == null || alias.equals(original)) {
            return;
        }
        JSONObject props = new JSONObject();
        try {
            props.put("alias", alias);
            props.put("original", original);
        } catch (JSONException e) {
            return;
        }
        // The $create_alias event stays queued here, while the library flushes right after queuing
        // it.
        track("$create_alias", props);
    }

    /** Forgets this user: super properties, profile, timed events and queued events; a new distinct id. */
    public synchronized void reset() {
        superProperties = new JSONObject();
        timedEvents.clear();
        queue.clear();
        people.clear();
        distinctId = UUID.randomUUID().toString();
        prefs.edit().putString("distinct_id", distinctId).putString("super_properties", "{}").apply();
    }

    /** Would send the queued events; with no network the queue is emptied. */
    public synchronized void flush() {
        queue.clear();
    }

    public People getPeople() {
        return people;
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, from.get(key));
        }
    }

    public interface People {
        void identify(String distinctId);

        void set(String property, Object value);

        void set(JSONObject properties);

        void setOnce(JSONObject properties);

        void increment(String name, double increment);

        void union(String name, JSONArray value);

        void showNotificationIfAvailable(Activity parent);
    }

    /** The People profile, kept in memory. */
    private final class PeopleImpl implements People {
        private JSONObject profile = new JSONObject();
        private String peopleDistinctId;

        void clear() {
            synchronized (MixpanelAPI.this) {
                profile = new JSONObject();
                peopleDistinctId = null;
            }
        }

        @Override
        public void identify(String id) {
            synchronized (MixpanelAPI.this) {
                peopleDistinctId = id;
            }
        }

        @Override
        public void set(String property, Object value) {
            synchronized (MixpanelAPI.this) {
                try {
                    profile.put(property, value == null ? JSONObject.NULL : value);
                } catch (JSONException ignored) {
                    // an unusable name or number is dropped, as Mixpanel drops it
                }
            }
        }

        @Override
        public void set(JSONObject properties) {
            if (properties == null) {
                return;
            }
            synchronized (MixpanelAPI.this) {
                try {
                    merge(profile, properties);
                } catch (JSONException ignored) {
                    // an unusable value is dropped
                }
            }
        }

        @Override
        public void setOnce(JSONObject properties) {
            if (properties == null) {
                return;
            }
            synchronized (MixpanelAPI.this) {
                try {
                    for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        if (!profile.has(key)) {
                            profile.put(key, properties.get(key));
                        }
                    }
                } catch (JSONException ignored) {
                    // an unusable value is dropped
                }
            }
        }

        @Override
        public void increment(String name, double increment) {
            synchronized (MixpanelAPI.this) {
                try {
                    profile.put(name, profile.optDouble(name, 0) + increment);
                } catch (JSONException ignored) {
                    // NaN or infinite sums are dropped
                }
            }
        }

        @Override
        public void union(String name, JSONArray value) {
            if (value == null) {
                return;
            }
            synchronized (MixpanelAPI.this) {
                JSONArray current = profile.optJSONArray(name);
                if (current == null) {
                    current = new JSONArray();
                }
                for (int i = 0; i < value.length(); i++) {
                    Object item = value.opt(i);
                    boolean present = false;
                    for (int j = 0; j < current.length() && !present; j++) {
                        Object existing = current.opt(j);
                        present = existing == null ? item == null : existing.equals(item);
                    }
                    if (!present) {
                        current.put(item);
                    }
                }
                try {
                    profile.put(name, current);
                } catch (JSONException ignored) {
                    // cannot happen for an array
                }
            }
        }

        @Override
        public void showNotificationIfAvailable(Activity parent) {
            // no in-app notification was received, so there is none to show
        }
    }
}
