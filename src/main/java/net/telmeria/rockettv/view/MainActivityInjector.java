package net.telmeria.rockettv.view;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

/**
 * Setters for the injected fields of {@link MainActivity}.
 */
public final class MainActivityInjector {

    /**
     * Set activity injection callback
     *
     * @param mainActivity Main activity
     * @param callback Container activity injection callback
     */
    public static void setActivityCallback(MainActivity mainActivity,
                                           DispatchingAndroidInjector<Activity> callback) {
        // Writes straight into the activity's field, so this must run before MainActivity reads
        // activityInjector.
        mainActivity.activityInjector = callback;
    }

    /**
     * Set fragment injection callback
     *
     * @param mainActivity Main activity
     * @param callback Container fragment injection callback
     */
    public static void setFragmentCallback(MainActivity mainActivity,
                                           DispatchingAndroidInjector<Fragment> callback) {
        // Same rule as the activity callback: set before the activity asks for fragment injection.
        mainActivity.fragmentInjector = callback;
    }

    /**
     * Set the factory
     *
     * @param mainActivity Main activity
     * @param factory Factory to set
     */
    public static void setNavigationCallback(MainActivity mainActivity,
                                             ViewModelProvider.Factory factory) {
        // Despite the method name, this stores the view model factory, not a navigation callback.
        mainActivity.viewModelFactory = factory;
    }
}
