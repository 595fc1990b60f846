/*
 * Holds one shared FirebaseAnalytics instance, set by initialize, which must run before
 * logPurchase sends an app_purchase event with no parameters.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHelper {

    private static FirebaseAnalytics analytics;

    public static void initialize(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public static void logPurchase() {
        Bundle bundle = new Bundle();
        analytics.logEvent("app_purchase", bundle);
    }
}
