/*
 * Holds one shared RevenueLogger for static purchase logging; init must run before logRevenue,
 * which uses the stored tracker.
 */
package app.money;

import android.content.Context;

import java.math.BigDecimal;
import java.util.Currency;

import analytics.RevenueLogger;

public class RevenueTracker {

    private static RevenueLogger tracker = null;

    public static void init(Context context) {
        tracker = RevenueLogger.create(context);
    }

    public static void logRevenue(BigDecimal bigDecimal, Currency currency) {
        tracker.logPurchase(bigDecimal, currency);
    }

}
