/*
 * Stand-in for com.kochava.tracker.events.Events (Kochava Tracker SDK): keeps each sent event
 * (name and data) in an in-memory queue, oldest dropped first; nothing is sent.
 */
package com.kochava.tracker.events;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Events {
    private static final int MAX_EVENTS = 500;
    private static Events instance;

    private final List<Object[]> queue = new ArrayList<>();

    private Events() {
    }

    public static synchronized Events getInstance() {
        if (instance == null) {
            instance = new Events();
        }
        return instance;
    }

    public synchronized void sendWithDictionary(String eventName, JSONObject eventData) {
        if (eventName == null || eventName.isEmpty()) {
            return;
        }
        if (queue.size() == MAX_EVENTS) {
            queue.remove(0);
        }
        queue.add(new Object[]{eventName, eventData == null ? "{}" : eventData.toString()});
    }
}
