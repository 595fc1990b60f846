/*
 * Types the AndroidInjector for HomeTVSeriesFragment and its Builder, implemented inside each
 * activity subcomponent.
 */
package app.injection;

import net.telmeria.rockettv.view.home.movies.HomeTVSeriesFragment;

public interface HomeTVSeriesFragmentInjector extends dagger.android.AndroidInjector<HomeTVSeriesFragment> {

    public interface Builder extends dagger.android.AndroidInjector.Factory<HomeTVSeriesFragment> {}

}
