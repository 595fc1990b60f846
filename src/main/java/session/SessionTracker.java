package session;

import android.os.Process;
import android.os.SystemClock;

import app.telemetry.Logger;

/**
 * Measures the time spent in the app between two stops of its main screen: stop
 * (MainActivity.onStop) logs how long it was since the process started or since the last stop.
 */
public final class SessionTracker {

    private static SessionTracker instance;

    private long startedAt = Process.getStartElapsedRealtime();

    private SessionTracker() {
    }

    public static synchronized SessionTracker getInstance() {
        if (instance == null) {
            instance = new SessionTracker();
        }
        return instance;
    }

    public synchronized void stop() {
        long now = SystemClock.elapsedRealtime();
        Logger.debug("Session", "session ended after " + (now - startedAt) / 1000 + " s");
        startedAt = now;
    }
}
