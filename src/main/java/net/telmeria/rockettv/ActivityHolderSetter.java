/*
 * Stores the given activity injector on the application's package-visible field, which
 * getActivityProvider later returns.
 */
package net.telmeria.rockettv;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

public final class ActivityHolderSetter {
    public static void setActivityHolder(RocketTVApplication app, DispatchingAndroidInjector<Activity> p) {
        app.activityHolder = p;
    }
}
