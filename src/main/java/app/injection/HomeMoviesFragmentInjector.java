/*
 * Types the AndroidInjector for HomeMoviesFragment and its Builder, implemented inside each
 * activity subcomponent.
 */
package app.injection;

import net.telmeria.rockettv.view.home.movies.HomeMoviesFragment;

public interface HomeMoviesFragmentInjector extends dagger.android.AndroidInjector<HomeMoviesFragment> {

    public interface Builder extends dagger.android.AndroidInjector.Factory<HomeMoviesFragment> {}

}
