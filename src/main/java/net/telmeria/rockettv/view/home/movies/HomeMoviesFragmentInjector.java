/*
 * Static setters that write HomeMoviesFragment's package-private viewModelFactory and
 * activityProvider fields from outside the class; setViewModelFactory must be called before the
 * fragment's onCreate reads the factory.
 */
package net.telmeria.rockettv.view.home.movies;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class HomeMoviesFragmentInjector {

    public static void setViewModelFactory(HomeMoviesFragment targetFragment, ViewModelProvider.Factory targetField) {
        targetFragment.viewModelFactory = targetField;
    }

    public static void setActivityProvider(HomeMoviesFragment targetFragment, DispatchingAndroidInjector<Activity> targetField) {
        targetFragment.activityProvider = targetField;
    }
}
