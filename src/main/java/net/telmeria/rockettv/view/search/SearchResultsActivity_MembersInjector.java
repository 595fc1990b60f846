package net.telmeria.rockettv.view.search;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import provider.ActivityProvider;

/**
 * Sets the activity's two providers; the fields must stay reachable from this package.
 */
public final class SearchResultsActivity_MembersInjector {
  public static void injectActivityInjector(SearchResultsActivity instance,
      ActivityProvider<Activity> activityProvider) {
    instance.activityProvider = activityProvider;
  }

  public static void injectFragmentInjector(SearchResultsActivity instance,
      ActivityProvider<Fragment> fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }
}
