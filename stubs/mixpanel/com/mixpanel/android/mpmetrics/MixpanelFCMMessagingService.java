/*
 * Stand-in for com.mixpanel.android.mpmetrics.MixpanelFCMMessagingService (Mixpanel Android SDK):
 * a new push token is added to the People profile of every Mixpanel instance ("$android_devices"),
 * kept in memory with the rest of the profile.
 */
package com.mixpanel.android.mpmetrics;

import org.json.JSONArray;

public class MixpanelFCMMessagingService {

    public static void addToken(String token) {
        if (token == null) {
            return;
        }
        for (MixpanelAPI instance : MixpanelAPI.allInstances()) {
            instance.getPeople().union("$android_devices", new JSONArray().put(token));
        }
    }
}
