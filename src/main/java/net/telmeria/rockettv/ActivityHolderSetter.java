package net.telmeria.rockettv;

import android.app.Activity;

import provider.ActivityProvider;

public final class ActivityHolderSetter {
    /**
     * Lets code in other packages set the package-private holder returned by getActivityProvider.
     */
    public static void setActivityHolder(RocketTVApplication app, ActivityProvider<Activity> p) {
        app.activityHolder = p;
    }
}
