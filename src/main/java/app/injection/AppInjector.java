/*
 * Wires injection into the app's lifecycle. init builds the component, injects the application,
 * and then registers activity lifecycle callbacks. Of those callbacks, only onActivityCreated does
 * any work: it routes each new activity through handleActivity to injectActivity. There, an
 * activity that is a HasAndroidInjector gets injected, and every FragmentActivity also gets a
 * fragment listener that injects Injectable fragments as they are created. Activities created
 * before init runs are never seen by these callbacks.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import net.telmeria.rockettv.RocketTVApplication;

@SuppressWarnings({"unchecked", "deprecation"})
public class AppInjector {

    public static void init(RocketTVApplication application) {
        // The application is injected before the callbacks are registered, so it already holds its
        // activity dispatcher when the first callback reaches AndroidInjection.inject.
        DaggerAppComponent.builder().application(application).build().inject(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Injection runs once per activity instance, at creation, so an activity that is
                // recreated is injected again as a new instance.
                handleActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    static void handleActivity(Activity activity) {
        {
            injectActivity(activity);
        }
    }

    private static void injectActivity(Activity activity) {
        // Only activities that own an injector (HasAndroidInjector) are injected, so others pass
        // through untouched.
        if (activity instanceof dagger.android.HasAndroidInjector) {
            // AndroidInjection.inject gets its injector through the application and throws a
            // RuntimeException if the application is not a HasAndroidInjector.
            dagger.android.AndroidInjection.inject(activity);
        }
        // A new listener is registered on each FragmentActivity's support fragment manager. The
        // true flag makes it recursive, so fragments nested inside other fragments are reported as
        // well.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentCreated(FragmentManager fm, Fragment f,
                                                      Bundle savedInstanceState) {
                            // Only fragments marked Injectable get injected here.
                            if (f instanceof Injectable) {
                                // AndroidSupportInjection.inject searches the parent fragments,
                                // then the activity, then the application for a
                                // HasAndroidInjector, and throws if it finds none.
                                dagger.android.support.AndroidSupportInjection.inject(f);
                            }
                        }
                    }, true);
        }
    }
}
