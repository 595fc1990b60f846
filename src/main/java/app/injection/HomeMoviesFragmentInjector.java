package app.injection;

import net.telmeria.rockettv.view.home.movies.HomeMoviesFragment;

/**
 * Injector for HomeMoviesFragment, typed by the generic base interface.
 */
public interface HomeMoviesFragmentInjector extends kh.b_2<HomeMoviesFragment> {

    public interface Builder extends kh.b_2.a_2<HomeMoviesFragment> {}

}
