/*
 * Static helpers that put the two dispatching injectors, one for activities and one for fragments,
 * directly into a SearchResultsActivity's fields.
 */
package net.telmeria.rockettv.view.search;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

public final class SearchResultsActivity_MembersInjector {
  public static void injectActivityInjector(SearchResultsActivity instance,
      DispatchingAndroidInjector<Activity> activityProvider) {
    instance.activityProvider = activityProvider;
  }

  /**
   * The fragment injector is kept separately from the activity one, so fragments get their
   * dependencies through this field.
   */
  public static void injectFragmentInjector(SearchResultsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }
}
