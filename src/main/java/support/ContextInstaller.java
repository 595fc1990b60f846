package support;

import android.content.Context;

/**
 * Installs extra code into the application's context from attachBaseContext, as a multi-dex or
 * split installer does. The app ships as one APK on platforms that load all of its dex files
 * themselves (API 21 and later), so there is nothing left to install and install returns at once.
 */
public final class ContextInstaller {

    private ContextInstaller() {
    }

    public static void install(Context context) {
        // Nothing to install: see the class comment.
    }
}
