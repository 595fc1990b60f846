package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import net.telmeria.rockettv.RocketTVApplication;

import org.json.JSONObject;

/**
 * The app's key/value store. Strings, flags and string maps live in shared preferences; objects
 * are held in memory and, when Serializable, kept in shared preferences too, so a cached list is
 * still there on the next start.
 *
 * Writes are applied at once. clearUserData() drops the objects; the drop is applied at once as
 * well. clear() only forgets the objects held in memory, which are read
 * back from storage when next asked for.
 */
public class AppConfigStore {

    private static final String VALUES = "app_config";
    private static final String OBJECTS = "app_config_objects";

    private static AppConfigStore instance;

    private final Map<String, Object> objects = new HashMap<>();
    private SharedPreferences.Editor pendingValues;
    private SharedPreferences.Editor pendingObjects;

    private AppConfigStore() {
    }

    public static synchronized AppConfigStore getInstance() {
        if (instance == null) {
            instance = new AppConfigStore();
        }
        return instance;
    }

    private SharedPreferences values() {
        return RocketTVApplication.getAppContext().getSharedPreferences(VALUES, Context.MODE_PRIVATE);
    }

    private SharedPreferences storedObjects() {
        return RocketTVApplication.getAppContext().getSharedPreferences(OBJECTS, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor valuesEditor() {
        if (pendingValues == null) {
            pendingValues = values().edit();
        }
        return pendingValues;
    }

    private SharedPreferences.Editor objectsEditor() {
        if (pendingObjects == null) {
            pendingObjects = storedObjects().edit();
        }
        return pendingObjects;
    }

    private void apply() {
        if (pendingValues != null) {
            pendingValues.apply();
            pendingValues = null;
        }
        if (pendingObjects != null) {
            pendingObjects.apply();
            pendingObjects = null;
        }
    }

    /**
     * Opens the store at start (RocketTVApplication.initializeServices): both preference files are
     * loaded before the repositories read from them.
     */
    public synchronized void initialize() {
        values().getAll();
        storedObjects().getAll();
    }

    /**
     * Writes what is pending and forgets the objects held in memory, so the next reads see what
     * the repositories stored while they were set up.
     */
    public synchronized void refresh() {
        commit();
        objects.clear();
    }

    /**
     * The stored string, or null when there is none.
     */
    public synchronized String getString(String key) {
        return values().getString(key, null);
    }

    public synchronized void putString(String key, String value) {
        valuesEditor().putString(key, value);
        apply();
    }

    public synchronized boolean getBoolean(String key) {
        return values().getBoolean(key, false);
    }

    public synchronized void setBoolean(String key, boolean value) {
        valuesEditor().putBoolean(key, value);
        apply();
    }

    /**
     * The stored map, or an empty one.
     */
    public synchronized HashMap<String, String> getMap(String key) {
        HashMap<String, String> map = new HashMap<>();
        String json = values().getString(key, null);
        if (json != null) {
            try {
                JSONObject object = new JSONObject(json);
                java.util.Iterator<String> names = object.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    map.put(name, object.optString(name));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    public synchronized void putMap(String key, Map<String, String> map) {
        valuesEditor().putString(key, map != null ? new JSONObject(map).toString() : null);
        apply();
    }

    /**
     * The object stored under the key, or null.
     */
    public synchronized Object getObject(String key) {
        if (objects.containsKey(key)) {
            return objects.get(key);
        }
        Object value = null;
        String encoded = storedObjects().getString(key, null);
        if (encoded != null) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)))) {
                value = in.readObject();
            } catch (Exception e) {
                // Written by another version of the class: treated as not stored.
                e.printStackTrace();
            }
        }
        objects.put(key, value);
        return value;
    }

    public synchronized void putObject(String key, Object value) {
        objects.put(key, value);
        String encoded = null;
        if (value instanceof Serializable) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                    out.writeObject(value);
                }
                encoded = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            } catch (Exception e) {
                // Something in it can't be written: kept in memory only.
                e.printStackTrace();
            }
        }
        if (encoded != null) {
            objectsEditor().putString(key, encoded);
        } else {
            objectsEditor().remove(key);
        }
        apply();
    }

    public synchronized void remove(String key) {
        objects.remove(key);
        valuesEditor().remove(key);
        objectsEditor().remove(key);
        apply();
    }

    /**
     * Forgets the objects held in memory; what is stored stays.
     */
    public synchronized void clear() {
        objects.clear();
    }

    /**
     * Drops every object of the store (the cached user data: channels, watchlist, profiles ...),
     * from memory and from storage at once. Strings and flags stay.
     */
    public synchronized void clearUserData() {
        objects.clear();
        objectsEditor().clear();
        apply();
    }

    public synchronized void commit() {
        if (pendingValues != null) {
            pendingValues.commit();
            pendingValues = null;
        }
        if (pendingObjects != null) {
            pendingObjects.commit();
            pendingObjects = null;
        }
    }
}
