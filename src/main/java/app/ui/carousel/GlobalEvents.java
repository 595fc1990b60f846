package app.ui.carousel;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import net.telmeria.rockettv.RocketTVApplication;

/**
 * App-wide account events found while handling requests (user blocked, phone number changed,
 * playback no longer allowed), sent as local broadcasts to the activity on screen (see
 * BaseActivity).
 */
public final class GlobalEvents {

    public static final String ACTION_USER_BLOCKED = "GLOBAL_EVENT_USER_BLOCKED";
    public static final String ACTION_MSISDN_CHANGED = "GLOBAL_EVENT_MSISDN_CHANGED";
    public static final String ACTION_STOP_PLAYING = "GLOBAL_EVENT_STOP_PLAYING";
    public static final String EXTRA_CODE = "GLOBAL_EVENT_CODE";
    public static final String EXTRA_MESSAGE = "GLOBAL_EVENT_MESSAGE";

    private GlobalEvents() {
    }

    public static void sendUserBlocked(String code) {
        send(new Intent(ACTION_USER_BLOCKED).putExtra(EXTRA_CODE, code));
    }

    public static void sendMsisdnChanged(String code, String message) {
        send(new Intent(ACTION_MSISDN_CHANGED).putExtra(EXTRA_CODE, code).putExtra(EXTRA_MESSAGE, message));
    }

    public static void sendStopPlaying() {
        send(new Intent(ACTION_STOP_PLAYING));
    }

    private static void send(Intent intent) {
        LocalBroadcastManager.getInstance(RocketTVApplication.getCachedContext()).sendBroadcast(intent);
    }
}
