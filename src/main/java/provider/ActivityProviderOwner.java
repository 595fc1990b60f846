package provider;

import android.app.Activity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * An object (the Application) that owns the injector of the app's activities. AndroidInjection
 * looks the injector up through HasAndroidInjector, so androidInjector() hands it the owner's
 * activity injector.
 */
public interface ActivityProviderOwner extends HasAndroidInjector {

    DispatchingAndroidInjector<Activity> getActivityProvider();

    @SuppressWarnings("unchecked")
    @Override
    default AndroidInjector<Object> androidInjector() {
        return (AndroidInjector<Object>) (AndroidInjector<?>) getActivityProvider();
    }
}
