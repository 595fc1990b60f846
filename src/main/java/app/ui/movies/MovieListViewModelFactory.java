/*
 * Single factory, built once when the class initializes, returning a new MovieListViewModel on
 * every get call.
 */
package app.ui.movies;

import injection.DaggerFactory;

public final class MovieListViewModelFactory implements DaggerFactory<MovieListViewModel> {

    private static final MovieListViewModelFactory INSTANCE;

    static {
        INSTANCE = new MovieListViewModelFactory();
    }

    public static MovieListViewModelFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public MovieListViewModel get() {
        return new MovieListViewModel();
    }
}
