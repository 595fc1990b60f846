package provider;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * A screen that hands on the injectors of the fragments and activities it starts.
 */
public interface ProviderHost {

    AndroidInjector<Fragment> getFragmentProvider();

    AndroidInjector<Activity> getActivityProvider();
}
