package app.ui.carousel;

import android.view.View;

import app.dialogs.RequestCallback;
import app.network.NetworkError;
import net.jawwy.tv.R;
import net.telmeria.rockettv.model.RocketRequestID;
import ui.search.SearchResultType;
import views.ViewUtils;

/**
 * A screen with the app's search entry (the search item of the bottom navigation, where the
 * layout has one), shown unless the screen opts out through shouldShowSearch.
 */
public abstract class BaseSearchActivity extends BaseActivity implements RequestCallback {

    protected boolean shouldShowSearch() {
        return true;
    }

    /** The kind of results a search started from this screen lists (NON: no particular kind). */
    protected SearchResultType getSearchType() {
        return SearchResultType.NON;
    }

    /** The id of the list in this screen's layout that shows search results; 0 for none. */
    protected int getSearchViewId() {
        return 0;
    }

    /** Called once the screen is set up: the search entry follows shouldShowSearch. */
    public void onSearchCreated() {
        if (shouldShowSearch()) {
            showSearch();
        } else {
            hideSearch();
        }
    }

    /** The search entry comes back after something covered it (e.g. a dialog). */
    public void onSearchShown() {
        onSearchCreated();
    }

    public void showSearch() {
        ViewUtils.show(findViewById(R.id.search_screen));
        if (getSearchViewId() != 0) ViewUtils.show(findViewById(getSearchViewId()));
    }

    public void hideSearch() {
        ViewUtils.hide(findViewById(R.id.search_screen));
        if (getSearchViewId() != 0) ViewUtils.hide(findViewById(getSearchViewId()));
    }

    /** Closes the keyboard of a search being typed. */
    public void collapseSearch() {
        View focused = getCurrentFocus();
        if (focused != null) {
            ViewUtils.hideKeyboard(this, focused);
            focused.clearFocus();
        }
    }

    /**
     * Suggestions for a query this screen passed to SearchRequestManager.suggestiveSearch; a screen that
     * lists suggestions overrides this.
     */
    public void onSuggestiveSearchResult(RocketRequestID id, Object data, NetworkError error) {
    }

    @Override
    public void onRequestFinished(RocketRequestID requestID) {
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError networkError) {
    }
}
