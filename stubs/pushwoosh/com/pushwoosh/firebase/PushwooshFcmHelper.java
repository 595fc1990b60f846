/*
 * Stand-in for com.pushwoosh.firebase.PushwooshFcmHelper (Pushwoosh push SDK, FCM part): tells
 * Pushwoosh's pushes (data with "pw_msg") from others, and hands pushes and new tokens to the
 * Pushwoosh stand-in, which keeps them.
 */
package com.pushwoosh.firebase;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.pushwoosh.Pushwoosh;
import com.pushwoosh.notification.PushMessage;

import java.util.Map;

public final class PushwooshFcmHelper {
    private PushwooshFcmHelper() {
    }

    public static boolean isPushwooshMessage(RemoteMessage remoteMessage) {
        return remoteMessage != null && remoteMessage.getData().containsKey("pw_msg");
    }

    public static boolean onMessageReceived(Context context, RemoteMessage remoteMessage) {
        if (!isPushwooshMessage(remoteMessage)) {
            return false;
        }
        Bundle data = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            data.putString(entry.getKey(), entry.getValue());
        }
        Pushwoosh.getInstance().onPushReceived(context, new PushMessage(data));
        return true;
    }

    public static void onTokenRefresh(String token) {
        Pushwoosh.getInstance().onTokenRefresh(token);
    }
}
