/*
 * Stand-in for com.pushwoosh.notification.NotificationServiceExtension (Pushwoosh push SDK): what
 * happens when a push is opened. By default the app is opened at its launcher activity; a
 * subclass named in the manifest (meta-data com.pushwoosh.notification_service_extension) may do
 * otherwise. The stand-in shows no notifications, so only a caller opens a push.
 */
package com.pushwoosh.notification;

import android.content.Context;
import android.content.Intent;

import com.pushwoosh.Pushwoosh;

public class NotificationServiceExtension {

    protected Context getApplicationContext() {
        return Pushwoosh.getInstance().getApplicationContext();
    }

    protected void startActivityForPushMessage(PushMessage message) {
        Context context = getApplicationContext();
        if (context == null) {
            return;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return;
        }
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launch.putExtra("pw_push", message.toJson().toString());
        context.startActivity(launch);
    }
}
