package app.injection;

import net.telmeria.rockettv.view.home.movies.HomeTVSeriesFragment;

/**
 * Injector for HomeTVSeriesFragment, typed by the generic base interface.
 */
public interface HomeTVSeriesFragmentInjector extends kh.b_2<HomeTVSeriesFragment> {

    public interface Builder extends kh.b_2.a_2<HomeTVSeriesFragment> {}

}
