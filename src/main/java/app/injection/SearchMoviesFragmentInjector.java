package app.injection;

import net.telmeria.rockettv.view.search.SearchMoviesFragment;

/**
 * Injector for SearchMoviesFragment, typed by the generic base interface.
 */
public interface SearchMoviesFragmentInjector extends kh.b_2<SearchMoviesFragment> {

    public interface Builder extends kh.b_2.a_2<SearchMoviesFragment> {}

}
