package security;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Tells whether the device looks rooted, for the "Rooted" property of the app-open event: a build
 * signed with test keys, an "su" binary in one of the usual places, or a superuser app installed.
 */
public class RootDetector {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/su",
            "/system/usr/we-need-root/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su"
    };

    private static final String[] SUPERUSER_APKS = {"/system/app/Superuser.apk", "/system/app/SuperSU.apk"};

    private final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        for (String path : SUPERUSER_APKS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
