/*
 * Types the AndroidInjector for SearchMoviesFragment and its Builder, implemented inside each
 * activity subcomponent.
 */
package app.injection;

import net.telmeria.rockettv.view.search.SearchMoviesFragment;

public interface SearchMoviesFragmentInjector extends dagger.android.AndroidInjector<SearchMoviesFragment> {

    public interface Builder extends dagger.android.AndroidInjector.Factory<SearchMoviesFragment> {}

}
