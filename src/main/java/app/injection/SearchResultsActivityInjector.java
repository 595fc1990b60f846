package app.injection;

import net.telmeria.rockettv.view.search.SearchResultsActivity;

/**
 * Injector for SearchResultsActivity, typed by the generic base interface.
 */
public interface SearchResultsActivityInjector extends kh.b_2<SearchResultsActivity> {

    public interface Builder extends kh.b_2.a_2<SearchResultsActivity> {}

}
