/*
 * Stand-in for com.kochava.tracker.Tracker (Kochava Tracker SDK): keeps the app GUID it was
 * started with and the identity links registered, in memory; nothing is sent.
 */
package com.kochava.tracker;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Tracker {
    private static Tracker instance;

    private final Map<String, String> identityLinks = new LinkedHashMap<>();
    private Context context;
    private String appGuid;

    private Tracker() {
    }

    public static synchronized Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    /** A second start while started is ignored, as Kochava ignores it. */
    public synchronized void startWithAppGuid(Context context, String appGuid) {
        if (this.appGuid != null || context == null || appGuid == null || appGuid.isEmpty()) {
            return;
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appGuid = appGuid;
    }

    public synchronized void registerIdentityLink(String name, String identifier) {
        if (name == null || name.isEmpty()) {
            return;
        }
        identityLinks.put(name, identifier);
    }

}
