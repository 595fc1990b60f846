/*
 * Static helpers that set a SearchMoviesFragment's dependencies by writing straight to its fields;
 * injectDispatcher sets the viewModel field.
 */
package net.telmeria.rockettv.view.search;

import androidx.lifecycle.ViewModelProvider;

import app.ui.movies.MovieListViewModel;

public final class SearchMoviesFragment_MembersInjector {
  public static void injectViewModelFactory(SearchMoviesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the view model directly, so the fragment field must be visible in this package.
   */
  public static void injectDispatcher(SearchMoviesFragment instance, MovieListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
