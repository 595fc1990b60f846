/*
 * Stand-in for com.conviva.apptracker.ConvivaAppAnalytics (Conviva app tracker): makes the
 * tracker of a customer key and app name, one per pair; nothing is sent.
 */
package com.conviva.apptracker;

import android.content.Context;

import com.conviva.apptracker.controller.TrackerController;

import java.util.HashMap;
import java.util.Map;

public final class ConvivaAppAnalytics {
    private static final Map<String, TrackerController> TRACKERS = new HashMap<>();

    private ConvivaAppAnalytics() {
    }

    public static synchronized TrackerController createTracker(Context context, String customerKey, String appName) {
        if (context == null || customerKey == null || appName == null) {
            return null;
        }
        String key = customerKey + "\n" + appName;
        TrackerController tracker = TRACKERS.get(key);
        if (tracker == null) {
            tracker = new TrackerController(customerKey, appName);
            TRACKERS.put(key, tracker);
        }
        return tracker;
    }
}
