package tracking;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity that opened the app (SplashActivity registers itself when it is created),
 * without keeping it alive. No other member of it is called in this program.
 */
public final class AppTracker {

    private static AppTracker instance;

    private WeakReference<Activity> launchActivity = new WeakReference<>(null);

    private AppTracker() {
    }

    public static synchronized AppTracker getInstance() {
        if (instance == null) {
            instance = new AppTracker();
        }
        return instance;
    }

    public void register(Activity activity) {
        launchActivity = new WeakReference<>(activity);
    }
}
