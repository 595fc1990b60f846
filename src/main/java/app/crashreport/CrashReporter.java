/*
 * Forwards crash diagnostics to Firebase Crashlytics, gated by the build config's Crashlytics
 * flag. A single lazily created instance is shared through getInstance.
 */
package app.crashreport;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import net.telmeria.rockettv.RocketTVApplication;

public class CrashReporter {
    private static CrashReporter instance;

    public static CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    private CrashReporter() {
    }

    /**
     * Applies the build config flag to Crashlytics collection itself, so the SDK switch matches
     * the per-call flag checks below.
     */
    public void reportCollectionState() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(RocketTVApplication.getBuildConfigs().getCrashlyticsEnabled());
    }

    public void logRequestError(String requestName, String body, Throwable error) {
        if (RocketTVApplication.getBuildConfigs().getCrashlyticsEnabled()) {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            // The body is logged and the request name set as a key before recordException, so both
            // are attached to that recorded error.
            crashlytics.log("Response: " + body);
            crashlytics.setCustomKey("Request Name", requestName);
            crashlytics.recordException(error);
        }
    }

    public void setUserTenant(String tenantName) {
        // A null tenant is recorded as the user id "guest".
        if (tenantName == null) tenantName = "guest";
        if (RocketTVApplication.getBuildConfigs().getCrashlyticsEnabled()) {
            FirebaseCrashlytics.getInstance().setUserId(tenantName);
            FirebaseCrashlytics.getInstance().setCustomKey("Tenant", "streamco");
        }
    }
}
