/*
 * Stand-in for com.npaw.youbora.lib6.YouboraLog (NPAW Youbora lib6): the library's log, written
 * to logcat at or above the level set.
 */
package com.npaw.youbora.lib6;

import android.util.Log;

public final class YouboraLog {
    private static final String TAG = "Youbora";

    public enum Level {
        SILENT, ERROR, WARNING, NOTICE, DEBUG, VERBOSE
    }

    private static volatile Level debugLevel = Level.ERROR;

    private YouboraLog() {
    }

    public static void setDebugLevel(Level level) {
        debugLevel = level == null ? Level.SILENT : level;
    }

    public static void debug(String message) {
        if (debugLevel.compareTo(Level.DEBUG) >= 0) {
            Log.d(TAG, message);
        }
    }
}
