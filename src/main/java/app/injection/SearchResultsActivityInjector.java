/*
 * Types the AndroidInjector for SearchResultsActivity and the Builder factory that creates its
 * subcomponent.
 */
package app.injection;

import net.telmeria.rockettv.view.search.SearchResultsActivity;

public interface SearchResultsActivityInjector extends dagger.android.AndroidInjector<SearchResultsActivity> {

    public interface Builder extends dagger.android.AndroidInjector.Factory<SearchResultsActivity> {}

}
