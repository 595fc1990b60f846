/*
 * Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics): keeps the
 * logged events in memory, most recent last, and sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    /** Events kept, oldest dropped first. */
    private static final int MAX_EVENTS = 500;
    private static FirebaseAnalytics instance;

    private final List<Object[]> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            if (events.size() == MAX_EVENTS) {
                events.remove(0);
            }
            events.add(new Object[]{name, params == null ? new Bundle() : new Bundle(params)});
        }
    }
}
