/*
 * A fragment that hosts the filter/sort header and a MoviesGridLayout for one on-demand category.
 * loadArguments reads the navigation config and title keys, then setupView builds the title and
 * sends the view analytics event. setupView also fills the filter options, picks the column count
 * from the selected filter, and calls refreshMovies, which hands the selected filter and sort to
 * the grid. The grid calls back here to open details and to enable or disable the header and the
 * grid-size menu item. Filter and sort changes reload the grid and are logged, and the menu item
 * toggles between big-tile and small-tile column counts.
 */
package net.telmeria.rockettv.view.vod;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MenuItemCompat;

import butterknife.BindView;

import app.navigation2.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.config.FilterEntity;
import net.telmeria.rockettv.model.config.NavMenuConfigProvider;
import net.telmeria.rockettv.model.config.SortEntity;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.TVSeries;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.base.FilterSortView;
import net.telmeria.rockettv.view.tvseries.TvSeriesDetailsActivity;
import net.jawwy.tv.R;

import app.util.Translator;

import analytics2.AnalyticsParam;
import analytics2.TrackingManager;

public class VODLandingFragment extends BaseFragment implements MoviesGridLayout.MovieClickListener, FilterSortView.SelectionListener {

    @BindView(R.id.vod_landing_movies_grid)
    MoviesGridLayout moviesGrid;

    @BindView(R.id.filter_sort_header)
    FilterSortView filterSortView;

    /**
     * Column counts for big and small tiles, read from integer resources. After setup,
     * currentColumns holds one of the two.
     */
    private int bigTileColumns;

    private int smallTileColumns;

    private int currentColumns;

    /**
     * Display title built by updateTitle. The filter and sort handlers also split it to find the
     * provider and category.
     */
    private String title = "";

    private String defaultTitle = "";

    private MenuItem gridMenuItem;

    @SuppressLint("UseRequireInsteadOfGet")
    @Override
    protected void loadArguments() {
        // Read before the config check, so the column counts are set even when setup stops early.
        bigTileColumns = getContext().getResources().getInteger(R.integer.grid_size_big_tile);
        smallTileColumns = getContext().getResources().getInteger(R.integer.grid_size_small_tile);

        NavMenuConfigProvider navMenuConfigProvider = (NavMenuConfigProvider) getArguments().getSerializable("CONFIG_PROVIDER");
        // Without a config provider nothing is wired: no click listener, no filter options and no
        // load.
        if (navMenuConfigProvider == null) {
            return;
        }
        String filterId = getArguments().getString("INITIAL_FILTER_ID");
        String titleResourceKey = (String) getArguments().getSerializable("TITLE_RESOURCE_KEY");
        String parentTitleResourceKey = (String) getArguments().getSerializable("PARENT_TITLE_RESOURCE_KEY");

        moviesGrid.setMovieClickListener(this);
        // Missing keys become empty strings, so setupView and updateTitle can call isEmpty on
        // them.
        setupView(navMenuConfigProvider, filterId, parentTitleResourceKey == null ? "" : parentTitleResourceKey, titleResourceKey == null ? "" : titleResourceKey);
    }

    @SuppressWarnings("ConstantConditions")
    public void setupView(final NavMenuConfigProvider navMenuConfigProvider, final String filterId, final String parentTitleResourceKey, final String titleResourceKey) {

        updateTitle(parentTitleResourceKey, titleResourceKey);
        String provider;
        String categoryKey = titleResourceKey;
        // With no parent key, the translated title is the provider and the category is empty.
        // Otherwise the raw parent key is the provider and the title key is the category.
        if (parentTitleResourceKey.isEmpty()) {
            provider = Translator.getInstance().getUpperString(titleResourceKey);
            categoryKey = "";
        } else {
            provider = parentTitleResourceKey;
        }
        if (RocketTVApplication.getDetailedConfig().getAppInfo().getProviders() != null) {
            List<String> genericProviders = new ArrayList<>();
            genericProviders.addAll(RocketTVApplication.getDetailedConfig().getAppInfo().getProviders());
            for (int i = 0; i < genericProviders.size(); i++) {
                // Each configured provider name found, ignoring case, inside the translated parent
                // title replaces the provider, and a later match overrides an earlier one. For
                // example, "ABC MOVIES" with "abc" in the list gives the provider "abc".
                if (Translator.getInstance().getUpperString(parentTitleResourceKey).toLowerCase().contains(genericProviders.get(i).toLowerCase())) {
                    provider = genericProviders.get(i);
                }
            }
        }

        TrackingManager.getInstance().trackEvent("VOD List - View",
                new AnalyticsParam("VOD Provider", provider, 0),
                new AnalyticsParam("VOD Category", Translator.getInstance().getUpperString(categoryKey), 0));

        // Any failure below is printed and the remaining steps are skipped, which leaves the grid
        // unloaded.
        try {
            // Series mode is on only for that exact menu path.
            moviesGrid.setTVSeriesMode(navMenuConfigProvider.getNavMenuItemPath().equals("ip://ondemand/tvseries"));

            filterSortView.setOptionsWithSelection(navMenuConfigProvider, filterId);
            filterSortView.setSelectionListener(this);

            FilterEntity filter = filterSortView.getSelectedFilter();
            if (filter.isBigTile()) {
                currentColumns = bigTileColumns;
            } else {
                currentColumns = smallTileColumns;
            }

            // No animation and no menu item to disable during initial setup.
            moviesGrid.setColumns(currentColumns, false, null);

            // no top margin for the grid when the filter header is hidden
            int gridTopMargin = 0;
            // The header height is taken from the timeline-height dimension when the header is
            // shown.
            if (((View) filterSortView).getVisibility() != View.GONE) {
                gridTopMargin = getResources().getDimensionPixelSize(R.dimen.tv_guide_timeline_height);
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) moviesGrid.getLayoutParams();
            layoutParams.setMargins(0, gridTopMargin, 0, 0);
            moviesGrid.setLayoutParams(layoutParams);
            // Re-runs onPrepareOptionsMenu, so the grid icon matches the column count just chosen.
            getActivity().invalidateOptionsMenu();
            refreshMovies();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Keeps surrounding spaces. For example, "MOVIES - ACTION" gives "MOVIES " and " ACTION".
     */
    public String[] splitFilter(String strFilter) {
        return strFilter.split("-");
    }

    private void updateGridIcon() {
        // The icon shows the layout the user would switch to: while big tiles are shown, it offers
        // the small grid.
        gridMenuItem.setIcon(currentColumns == bigTileColumns ? R.drawable.ic_action_grid_small : R.drawable.ic_action_grid_big);
    }

    /**
     * Joins the translated parent and child titles. For example, "MOVIES" and "ACTION" give
     * "MOVIES - ACTION". If either is empty, the other is used alone.
     */
    private void updateTitle(String parentTitleResourceKey, String titleResourceKey) {
        String levelTwo;
        String levelThree;
        levelThree = Translator.getInstance().getUpperString(titleResourceKey);
        levelTwo = Translator.getInstance().getUpperString(parentTitleResourceKey);

        if (levelTwo.isEmpty() && levelThree.isEmpty()) {
            title = "";

        } else if (levelTwo.isEmpty()) {
            title = levelThree;

        } else if (levelThree.isEmpty()) {
            title = levelTwo;

        } else {
            title = levelTwo + " - " + levelThree;
        }
    }

    /**
     * Resets paging and clears the grid through applyFilters before loading page 0.
     */
    private void refreshMovies() {
        moviesGrid.applyFilters(filterSortView.getSelectedFilter(), filterSortView.getSelectedSorting());
    }

    @Override
    protected int getLayoutId() {
        // always return initial layout id
        return R.layout.fragment_vod_landing;
    }

    /** The views are set up from the arguments in loadArguments (setupView); nothing is left. */
    @Override
    protected void setupViews() {
    }

    @Override
    public void onMovieClick(MovieDetails movie) {

        // TVSeries items open the series details screen; every other item opens movie details.
        if (movie instanceof TVSeries)
            startActivity(TvSeriesDetailsActivity.createIntent(getActivity(), movie.getId()));
        else
            startActivity(MovieDetailsActivity.newIntent(getActivity(), movie.getId()));
    }

    @Override
    public void onReset() {

    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onFilterChanged(FilterEntity filter) {
        refreshMovies();
        String category = "";
        String provider = "";
        // Only titles built from both levels contain " - ". For these, the first chunk is the
        // provider and the second the category; otherwise both stay empty.
        if (title != null && title.contains("-")) {
            String[] titleChunks = splitFilter(title);
            provider = titleChunks[0];
            category = titleChunks[1];
        }
        TrackingManager.getInstance().trackEvent("VOD List - Filter",
                new AnalyticsParam("Filter Name", Translator.getInstance().getUpperString(filter.getTitleResourceKey()), 0),
                new AnalyticsParam("VOD Provider", provider, 0),
                new AnalyticsParam("VOD Category", category, 0));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_vod_landing, menu);
        gridMenuItem = menu.findItem(R.id.menu_item_grid_size);
        gridMenuItem.setTitle(getLocalizedString(R.string.movies_grid_menu_columns));
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        updateGridIcon();
        // Starts disabled; showFilters enables it once a response has arrived.
        AppUiHelper.setMenuItemEnabled(gridMenuItem, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toggles between the two column counts and updates the content description and icon to
        // match.
        if (item.getItemId() == gridMenuItem.getItemId()) {

            if (currentColumns == smallTileColumns) {
                currentColumns = bigTileColumns;
                MenuItemCompat.setContentDescription(gridMenuItem, "3*3grid");
            } else {
                currentColumns = smallTileColumns;
                MenuItemCompat.setContentDescription(gridMenuItem, "2*2grid");
            }
            updateGridIcon();

            // Passing the item keeps it disabled until the column animation ends.
            moviesGrid.setColumns(currentColumns, true, item);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showFilters() {
        // The header is handled as a plain View when its enabled state is set.
        AppUiHelper.setEnabledSafe((View) filterSortView, true);
        AppUiHelper.setMenuItemEnabled(gridMenuItem, true);
    }

    @Override
    public void hideFilters() {
        AppUiHelper.setEnabledSafe((View) filterSortView, false);
        AppUiHelper.setMenuItemEnabled(gridMenuItem, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every visible cell when the fragment returns to the screen.
        moviesGrid.refreshList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes an open filter panel when the fragment pauses.
        onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onBackPressed() {
        // An open filter panel takes the back press; otherwise the base class handles it.
        if (filterSortView != null && filterSortView.isFilterOpen()) {
            filterSortView.closeFilter();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onSortChanged(SortEntity sort) {
        refreshMovies();
        String category = "";
        String provider = "";
        if (title != null && title.contains("-")) {
            String[] titleChunks = splitFilter(title);
            provider = titleChunks[0];
            category = titleChunks[1];
        }
        TrackingManager.getInstance().trackEvent("VOD List - Sort",
                new AnalyticsParam("Sorting Type", Translator.getInstance().getUpperString(sort.getTitleResourceKey()), 0),
                new AnalyticsParam("VOD Provider", provider, 0),
                new AnalyticsParam("VOD Category", category, 0));
    }
}
