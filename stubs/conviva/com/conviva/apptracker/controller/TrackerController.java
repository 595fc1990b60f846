/*
 * Stand-in for com.conviva.apptracker.controller.TrackerController (Conviva app tracker): keeps
 * the device info it is given and its session's user; nothing is sent.
 */
package com.conviva.apptracker.controller;

import java.util.HashMap;
import java.util.Map;

public class TrackerController {
    private final String customerKey;
    private final String appName;
    private final Map<String, Object> deviceInfo = new HashMap<>();
    private final SessionController sessionTracker = new SessionController();

    public TrackerController(String customerKey, String appName) {
        this.customerKey = customerKey;
        this.appName = appName;
    }

    public synchronized void setDeviceInfo(Map<String, ?> info) {
        if (info != null) {
            deviceInfo.putAll(info);
        }
    }

    public SessionController getSessionTracker() {
        return sessionTracker;
    }
}
