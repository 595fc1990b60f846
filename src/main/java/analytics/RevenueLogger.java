package analytics;

import android.content.Context;

import java.math.BigDecimal;
import java.util.Currency;

import analytics2.AnalyticsParam;
import app.analytics3.KochavaTracker;

/**
 * Reports purchase revenue (amount and currency) to the attribution tracker as a "Purchase"
 * event. One logger per application context, made by RevenueTracker.init.
 */
public class RevenueLogger {

    private final Context context;

    private RevenueLogger(Context context) {
        this.context = context.getApplicationContext();
    }

    public static RevenueLogger create(Context context) {
        return new RevenueLogger(context);
    }

    public void logPurchase(BigDecimal amount, Currency currency) {
        KochavaTracker.getInstance().sendEvent("Purchase",
                new AnalyticsParam("price", amount.doubleValue(), 0),
                new AnalyticsParam("currency", currency.getCurrencyCode(), 0));
    }
}
