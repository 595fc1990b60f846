/*
 * Stand-in for com.npaw.youbora.lib6.plugin.Plugin (NPAW Youbora lib6): reports one player's views
 * with its Options. No NPAW service is reached: the events (init, the adapter's view events,
 * errors) are kept in memory, oldest dropped first; while Options say offline they are kept
 * apart as offline events until fireOfflineEvents(). Nothing is kept while Options are disabled.
 */
package com.npaw.youbora.lib6.plugin;

import android.app.Activity;
import android.content.Context;

import com.npaw.youbora.lib6.adapter.PlayerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Plugin implements PlayerAdapter.AdapterEventListener {
    private static final int MAX_EVENTS = 500;

    private final Options options;
    private final List<Map<String, String>> events = new ArrayList<>();
    private final List<Map<String, String>> offlineEvents = new ArrayList<>();
    private PlayerAdapter<?> adapter;
    private Activity activity;
    private Context applicationContext;
    private boolean initFired;
    private boolean adBreakStarted;

    public Plugin(Options options, Context context) {
        this.options = options == null ? new Options() : options;
        if (context != null) {
            this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    public Options getOptions() {
        return options;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public PlayerAdapter<?> getAdapter() {
        return adapter;
    }

    /** The previous adapter, if any, is removed first. */
    public void setAdapter(PlayerAdapter<?> adapter) {
        removeAdapter();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setPlugin(this);
            adapter.addEventListener(this);
        }
    }

    /** Ends the adapter's view, if one is open, and lets the adapter go. */
    public void removeAdapter() {
        PlayerAdapter<?> old = adapter;
        if (old == null) {
            return;
        }
        old.fireStop();
        old.unregisterListeners();
        old.removeEventListener(this);
        old.setPlugin(null);
        adapter = null;
    }

    /** The content resource of the Options, else the one the adapter plays. */
    public String getResource() {
        String resource = options.getContentResource();
        if ((resource == null || resource.isEmpty()) && adapter != null) {
            resource = adapter.getResource();
        }
        return resource;
    }

    public String getTitle() {
        return options.getContentTitle();
    }

    public boolean isAdBreakStarted() {
        return adBreakStarted;
    }

    /** Opens the view before the player has anything to show; once a view. */
    public void fireInit() {
        if (initFired || (adapter != null && adapter.getFlags().isStarted())) {
            return;
        }
        initFired = true;
        record("init", Collections.emptyMap());
    }

    /** A fatal error ends the view. */
    public void fireFatalError(String code, String message, String metadata, Exception exception) {
        Map<String, String> params = new HashMap<>();
        params.put("errorCode", code);
        params.put("errorMsg", message);
        params.put("errorMetadata", metadata);
        if (exception != null) {
            params.put("errorException", exception.toString());
        }
        record("error", params);
        if (adapter != null) {
            adapter.fireStop();
        }
        initFired = false;
    }

    /** Hands on the events kept offline; not while still offline. */
    public void fireOfflineEvents() {
        if (options.getOffline()) {
            return;
        }
        synchronized (events) {
            for (Map<String, String> event : offlineEvents) {
                keep(events, event);
            }
            offlineEvents.clear();
        }
    }

    @Override
    public void onAdapterEvent(PlayerAdapter<?> source, String event, Map<String, String> params) {
        if ("adBreakStart".equals(event)) {
            adBreakStarted = true;
        } else if ("adBreakStop".equals(event)) {
            adBreakStarted = false;
        } else if ("stop".equals(event) && source == adapter) {
            initFired = false;
        }
        record(event, params);
    }

    private void record(String event, Map<String, String> params) {
        if (!options.getEnabled()) {
            return;
        }
        Map<String, String> entry = new HashMap<>(params);
        entry.put("event", event);
        entry.put("time", Long.toString(System.currentTimeMillis()));
        if (options.getAccountCode() != null) {
            entry.put("accountCode", options.getAccountCode());
        }
        synchronized (events) {
            keep(options.getOffline() ? offlineEvents : events, entry);
        }
    }

    private static void keep(List<Map<String, String>> list, Map<String, String> entry) {
        if (list.size() == MAX_EVENTS) {
            list.remove(0);
        }
        list.add(entry);
    }
}
