/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics): keeps
 * the log lines, custom keys, user id and recorded exceptions of this run in memory, within
 * Crashlytics' own limits (64 keys, the last 64 log lines, the last 8 exceptions), and sends
 * nothing, whether collection is on or off.
 */
package com.google.firebase.crashlytics;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseCrashlytics {
    private static final int MAX_KEYS = 64;
    private static final int MAX_LOG_LINES = 64;
    private static final int MAX_EXCEPTIONS = 8;
    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final ArrayDeque<String> logs = new ArrayDeque<>();
    private final ArrayDeque<Throwable> exceptions = new ArrayDeque<>();
    private String userId;
    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void log(String message) {
        if (logs.size() == MAX_LOG_LINES) {
            logs.removeFirst();
        }
        logs.addLast(message);
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        if (exceptions.size() == MAX_EXCEPTIONS) {
            exceptions.removeFirst();
        }
        exceptions.addLast(throwable);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public void setCustomKey(String key, int value) {
        setCustomKey(key, Integer.toString(value));
    }

    public synchronized void setCustomKey(String key, String value) {
        if (key == null) {
            return;
        }
        if (!customKeys.containsKey(key) && customKeys.size() == MAX_KEYS) {
            return;
        }
        customKeys.put(key, value == null ? "" : value);
    }
}
