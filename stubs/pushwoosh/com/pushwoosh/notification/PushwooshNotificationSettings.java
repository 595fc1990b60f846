/*
 * Stand-in for com.pushwoosh.notification.PushwooshNotificationSettings (Pushwoosh push SDK): how
 * notifications would look. The stand-in shows none, so the setting is only kept.
 */
package com.pushwoosh.notification;

public class PushwooshNotificationSettings {
    private static int notificationIconBackgroundColor;

    private PushwooshNotificationSettings() {
    }

    public static void setNotificationIconBackgroundColor(int color) {
        notificationIconBackgroundColor = color;
    }
}
