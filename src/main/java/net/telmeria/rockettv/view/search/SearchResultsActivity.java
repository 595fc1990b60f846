/*
 * Runs a text search and shows the results in a staggered grid that can be filtered by type and
 * sorted. handleIntent resets the result lists and reads the query from an ACTION_SEARCH intent.
 * It then builds the grid and the filter/sort header, starts the request through
 * SearchRequestManager, saves the query to recent searches and collapses the search view.
 * onRequestResponse collects the responses into allResults and counts them. At the third it hides
 * the spinner and either shows the recommendation carousel when nothing was found or selects the
 * "all" filter. Filter and sort choices arrive through the FilterSortView listener and run
 * applyFilterAndSort, which rebuilds displayedResults from allResults.
 */
package net.telmeria.rockettv.view.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import app.api.SearchRequestManager;
import app.api.WatchlistManager;
import app.navigation2.AppUiHelper;
import app.navigation2.VodNavigator;
import app.ui.carousel.BaseSearchActivity;
import app.ui.carousel.LoopingAdapter;

import app.telemetry.Logger;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.AndroidInjector;
import provider.ProviderHost;

import callbacks.SearchCallbacks;
import app.network.NetworkError;

import app.dialogs.RequestCallback;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.CrewPerson;
import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.config.FilterEntity;
import net.telmeria.rockettv.model.config.LayoutSectionData;
import net.telmeria.rockettv.model.config.SortEntity;
import net.telmeria.rockettv.model.ondemand.MovieDetails;
import net.telmeria.rockettv.model.ondemand.SearchRecomendedContent;
import net.telmeria.rockettv.model.ondemand.TVEpisode;
import net.telmeria.rockettv.model.ondemand.TVSeries;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.base.FilterSortView;
import net.telmeria.rockettv.view.home.HomeSearchFragment;
import net.telmeria.rockettv.view.tvseries.TvSeriesDetailsActivity;
import net.telmeria.rockettv.view.vod.MovieDetailsActivity;
import net.jawwy.tv.R;

import app.util.AppUtils3;
import app.util.NoOpTransitionListener;
import app.util.Translator;

import ui.search.HistoryLimitSearchSuggestions;
import ui.search.SearchResultType;
import ui.search.SearchResultsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public class SearchResultsActivity extends BaseSearchActivity implements FilterSortView.Listener, LoopingAdapter.OnItemSelectedListener, RequestCallback, ProviderHost, SearchCallbacks {
    /**
     * Stays null until a response whose first element is SearchRecomendedContent arrives.
     * onRequestResponse makes it an empty list when all responses are in, nothing was found and
     * none arrived.
     */
    ArrayList<SearchRecomendedContent> recommendedContent ;

    /**
     * Orders mixed results by their localized display text. It uses the title for RewindDetails
     * and MovieDetails, the name for CrewPerson, and toString for anything else. RewindDetails is
     * tested first.
     */
    public static class TitleComparator implements Comparator {
        /**
         * The Translator instance is fetched once, when the comparator is created.
         */
        private Translator resources = Translator.getInstance();

        @Override
        public int compare(Object o1, Object o2) {
            String s1 = o1 instanceof RewindDetails ? resources.resolveLocalized(((RewindDetails) o1).getTitle()) :
                    o1 instanceof MovieDetails ? resources.resolveLocalized(((MovieDetails) o1).getTitle()) :
                            o1 instanceof CrewPerson ? resources.resolveLocalized(((CrewPerson) o1).getName()) : o1.toString();
            String s2 = o2 instanceof RewindDetails ? resources.resolveLocalized(((RewindDetails) o2).getTitle()) :
                    o2 instanceof MovieDetails ? resources.resolveLocalized(((MovieDetails) o2).getTitle()) :
                            o2 instanceof CrewPerson ? resources.resolveLocalized(((CrewPerson) o2).getName()) : o2.toString();
            // String.compareTo compares UTF-16 code units, so case matters: "Zebra" sorts before
            // "apple" because 'Z' is 90 and 'a' is 97.
            return s1.compareTo(s2);
        }
    }

    /**
     * SearchResultsActivity_ViewBinding assigns these fields from the views with these ids and
     * sets them back to null on unbind.
     */
    @BindView(R.id.filter_sort_header)
    FilterSortView filterSortView;
    @BindView(R.id.search_results_loading_view)
    ProgressBar loadingView;
    @BindView(R.id.search_results_recycler)
    RecyclerView resultsRecycler;
    @BindView(R.id.empty_view_layout)
    LinearLayout emptyViewLayout;
    @BindView(R.id.search_results_empty_view)
    TextView emptyView;
    @BindView(R.id.search_results_empty_filter)
    TextView emptyViewFilter;
    /**
     * Holds the HomeSearchFragment carousel. addFragment replaces its content.
     */
    @BindView(R.id.carousal_container)
    LinearLayout carousalContainer;


    /**
     * Created in setupResultsList. applyFilterAndSort and onItemSelected2 use it afterwards.
     */
    private SearchResultsAdapter resultsAdapter;

    private String query;
    /**
     * Every result received for the current query, in arrival order. Filtering and sorting only
     * ever change displayedResults, and handleIntent starts a new list.
     */
    private List<Object> allResults;
    /**
     * The filtered and sorted copy shown in the grid. It is rebuilt from allResults on each
     * applyFilterAndSort call.
     */
    private List<Object> displayedResults;
    /**
     * Counts responses for the current search. requestSearch resets it to 0 and onRequestResponse
     * compares it with 3.
     */
    private int loadedCount;
    /**
     * The screen that opened the search. It is taken from the intent, else from pendingCaller,
     * else NON, and getSearchType returns it.
     */
    private SearchResultType callerClass;
    /**
     * Static hand-off used when the intent carries no caller. handleIntent uses it once and then
     * sets it back to null.
     */
    public static SearchResultType pendingCaller;
    private HomeSearchFragment searchFragment;

    /**
     * Exposed to ProviderHost through getFragmentProvider and getActivityProvider.
     */
    DispatchingAndroidInjector<Fragment> fragmentProvider;
    DispatchingAndroidInjector<Activity> activityProvider;

    /**
     * Builds the sort options in display order, "latest" then "A-Z". The ids must match the cases
     * in applyFilterAndSort.
     */
    private List<SortEntity> createSortEntities() {
        List<SortEntity> sorts = new ArrayList<>(3);
        SortEntity sort = new SortEntity();
        sort.setId("SEARCH_SORT_ID_LATEST");
        sort.setTitleResourceKey("search_sort_latest");
        sorts.add(sort);

        sort = new SortEntity();
        sort.setId("SEARCH_SORT_ID_A_Z");
        sort.setTitleResourceKey("search_sort_a_to_z");
        sorts.add(sort);
        return sorts;
    }

    private void saveRecentQuery() {

        // Saves the trimmed query to the recent-search suggestions, capped at the recent-search
        // size from the app's detailed config.
        new HistoryLimitSearchSuggestions(this, "net.jawwy.tv.view.search.SearchSuggestionProvider", 1, RocketTVApplication.getDetailedConfig().getAppInfo().getRecentSearchSize()).saveRecentQuery(query, null);

    }

    /**
     * Adds the fragment to the back stack without animation and logs its class name.
     */
    private void showFragment(BaseFragment fragment) {
        addFragment(fragment, true, false);
        Logger.error("RocketTV_Log", fragment.getClass().getSimpleName() + " serache opened");
    }

    /**
     * Creates a new HomeSearchFragment on each call and hands it the recommendations before
     * showing it. addFragment skips it when a fragment with the same class tag is already on the
     * back stack or present.
     */
    private void showSearchFragment(ArrayList<SearchRecomendedContent> content) {
        searchFragment = new HomeSearchFragment();

        searchFragment.setSearchResults(content);

        showFragment(searchFragment);
    }

    /**
     * Moves results whose id is in the watchlist to the front, keeping the order within both
     * groups. RewindDetails uses getPaID and MovieDetails uses getId, and other types pass a null
     * id. For example, [A, B, C] with only C in the watchlist becomes [C, A, B].
     */
    private void moveWatchlistItemsFirst() {
        WatchlistManager watchlistManager = WatchlistManager.getInstance();
        List<Object> movedItems = new ArrayList<>();

        // The iterator's own remove takes items out during the walk without a
        // ConcurrentModificationException.
        for (Iterator<Object> iterator = displayedResults.iterator(); iterator.hasNext(); ) {
            Object next = iterator.next();
            String id = null;
            if (next instanceof RewindDetails) {
                id = ((RewindDetails) next).getPaID();
            } else if (next instanceof MovieDetails) {
                id = ((MovieDetails) next).getId();
            }
            if (watchlistManager.isInWatchlist(id)) {
                iterator.remove();
                movedItems.add(next);
            }
        }

        // Inserting at index 0 puts the moved items in front, in the order they were found.
        displayedResults.addAll(0, movedItems);
    }

    // groups the results as movies, then rewinds, then crew
    private void sortByType() {
        // Each group keeps its order from displayedResults, and items of any other type are
        // dropped. For example, [crew1, movie1, rewind1, movie2] becomes [movie1, movie2, rewind1,
        // crew1]. CrewPerson and RewindDetails are tested before MovieDetails.
        List<Object> crewItems = new ArrayList<>();
        List<Object> movieItems = new ArrayList<>();
        List<Object> rewindItems = new ArrayList<>();

        for (int i = 0; i < displayedResults.size(); i++) {
            if (displayedResults.get(i) instanceof CrewPerson) {
                crewItems.add(displayedResults.get(i));
            } else if (displayedResults.get(i) instanceof RewindDetails) {
                rewindItems.add(displayedResults.get(i));
            } else if (displayedResults.get(i) instanceof MovieDetails) {
                movieItems.add(displayedResults.get(i));
            }
        }

        displayedResults.clear();
        displayedResults.addAll(movieItems);
        displayedResults.addAll(rewindItems);
        displayedResults.addAll(crewItems);

    }

    private void requestSearch() {

        // The counter restarts before the request so onRequestResponse counts only this query's
        // responses. This activity receives the results.
        loadedCount = 0;
        SearchRequestManager.getInstance().search(query, this);
    }

    /**
     * Starts from the full list on every call, so filters never stack: choosing VOD after REWIND
     * filters allResults again, not the rewind-only list.
     */
    private void applyFilterAndSort() {

        // Both selections are dereferenced below, so the header must have a selected filter and a
        // selected sort when this runs.
        FilterEntity filter = filterSortView.getSelectedFilter();
        SortEntity sort = filterSortView.getSelectedSorting();

        // start again from all results
        displayedResults.clear();
        displayedResults.addAll(allResults);

        // apply filter
        Iterator<Object> iterator = displayedResults.iterator();
        switch (filter.getId()) {
            case "SEARCH_FILTER_ID_REWIND":
                while (iterator.hasNext()) {
                    if (!(iterator.next() instanceof RewindDetails)) {
                        iterator.remove();
                    }
                }
                break;
            case "SEARCH_FILTER_ID_VOD":
                while (iterator.hasNext()) {
                    if (!(iterator.next() instanceof MovieDetails)) {
                        iterator.remove();
                    }
                }
                break;
            case "SEARCH_FILTER_ID_CREW":
                while (iterator.hasNext()) {
                    if (!(iterator.next() instanceof CrewPerson)) {
                        iterator.remove();
                    }
                }
                break;
        }

        // A-Z uses TitleComparator, and Collections.sort is stable, so equal titles keep their
        // arrival order. LATEST only groups by type. Any id with no case leaves the filtered order
        // as it is.
        switch (sort.getId()) {
            case "SEARCH_SORT_ID_A_Z":
                Collections.sort(displayedResults, new TitleComparator());
                break;
            case "SEARCH_SORT_ID_LATEST":
                sortByType();
                break;
            case "SEARCH_SORT_ID_WATCHLIST":
                this.moveWatchlistItemsFirst();
                break;
        }

        // The header is disabled during the grid animation and re-enabled in onTransitionEnd, so
        // no new choice can be made until the animation finishes.
        AppUiHelper.setGroupEnabled((View) filterSortView, false);
        Transition transition = new AutoTransition();
        transition.addListener(new NoOpTransitionListener() {
            @Override
            public void onTransitionEnd(Transition transition) {
                AppUiHelper.setGroupEnabled((View) filterSortView, true);
            }
        });
        // beginDelayedTransition has to come before setItems so the layout change from the new
        // items is captured and animated.
        TransitionManager.beginDelayedTransition(resultsRecycler, transition);

        resultsAdapter.setItems(displayedResults);
        // An empty list counts as an empty filter only when the search itself found something.
        // Under the VOD filter with recommendations present, the carousel is shown and the method
        // returns before the empty-filter text.
        if (displayedResults.isEmpty() && !allResults.isEmpty()) {
            if (filter.getId().equalsIgnoreCase("SEARCH_FILTER_ID_VOD")) {
                if (recommendedContent != null && recommendedContent.size() > 0) {
                    carousalContainer.setVisibility(View.VISIBLE);
                    showSearchFragment(recommendedContent);
                    return;
                }
            }
            carousalContainer.setVisibility(View.GONE);
            emptyViewFilter.setVisibility(View.VISIBLE);
        } else {
            // With items shown, or when the search found nothing at all, both the carousel and the
            // empty-filter text are hidden.
            carousalContainer.setVisibility(View.GONE);
            emptyViewFilter.setVisibility(View.GONE);

        }


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_results;
    }

    /**
     * The same id as the first option from createFilters. onRequestResponse selects it once
     * results exist.
     */
    private String getAllFilterId() {
        return "SEARCH_FILTER_ID_ALL";
    }

    private void handleIntent(Intent intent) {
        // New lists on every call, including from onNewIntent, so a previous query's results never
        // mix in. An intent that is not ACTION_SEARCH only resets the lists.
        allResults = new ArrayList<>();
        displayedResults = new ArrayList<>();

        // Init search result data

        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            query = intent.getStringExtra(SearchManager.QUERY);
            query = query.trim();
            // The caller is taken from the intent extra first, then from pendingCaller, then NON.
            // For example, with no extra and pendingCaller set, that value is used and
            // pendingCaller becomes null.
            callerClass = (SearchResultType) intent.getSerializableExtra("SEARCH_CALLER_CLASS_NAME");
            if (callerClass == null && pendingCaller != null) {
                callerClass = pendingCaller;
                pendingCaller = null;
            }
            if (callerClass == null) {
                callerClass = SearchResultType.NON;
            }

            setTitle(query);

            // setup views
            setupResultsList();
            setupFilterSort();

            requestSearch();

            saveRecentQuery();

            collapseSearch();
        }
    }

    @Override
    protected int getSearchViewId() {
        return R.id.search_Result_activity_recyler_view;
    }

    @Override
    protected SearchResultType getSearchType() {
        // Still null before the first search intent has been handled.
        return callerClass;
    }

    /**
     * Builds an explicit intent for this class only to read its ComponentName.
     */
    public static ComponentName getComponentName(Activity activity) {
        Intent sampleActivity = new Intent(activity, SearchResultsActivity.class);
        return sampleActivity.getComponent();
    }

    /**
     * Gives the header its filters and sorts and makes this activity its listener, so choices
     * reach onFilterSelected and onSortSelected.
     */
    private void setupFilterSort() {
        filterSortView.setOptions(createFilters(), createSortEntities());
        filterSortView.setSelectionListener(this);
    }

    private void setupResultsList() {
        // The query fills the format placeholder of the empty-results string. The empty view and
        // the carousel start hidden.
        emptyView.setText(String.format(getResourceText(R.string.search_results_empty), query));
        emptyViewLayout.setVisibility(View.GONE);
        carousalContainer.setVisibility(View.GONE);

        // filter empty view
        emptyViewFilter.setText(getResourceText(R.string.search_results_empty_filter));
        emptyViewFilter.setVisibility(View.GONE);

        // The column count comes from resources, and 1 is StaggeredGridLayoutManager.VERTICAL.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                getResources().getInteger(R.integer.search_results_columns_count), 1);
        resultsRecycler.setLayoutManager(layoutManager);

        // The grid's own size does not depend on its items, so RecyclerView can skip re-measuring
        // itself when the items change.
        resultsRecycler.setHasFixedSize(true);

        // The adapter starts on allResults, and this activity receives its item taps in
        // onItemSelected2.
        resultsAdapter = new SearchResultsAdapter(this, allResults);
        resultsRecycler.setAdapter(resultsAdapter);
        resultsAdapter.setListener(this);
    }

    /**
     * Four filters in display order: all, VOD, rewind, then crew. Their ids must match
     * getAllFilterId and the cases in applyFilterAndSort.
     */
    private List<FilterEntity> createFilters() {
        List<FilterEntity> filters = new ArrayList<>(5);
        FilterEntity filter = new FilterEntity();
        filter.setId("SEARCH_FILTER_ID_ALL");
        filter.setTitleResourceKey("search_filter_all");
        filters.add(filter);

        filter = new FilterEntity();
        filter.setId("SEARCH_FILTER_ID_VOD");
        filter.setTitleResourceKey("search_filter_vod");
        filters.add(filter);

        filter = new FilterEntity();
        filter.setId("SEARCH_FILTER_ID_REWIND");
        filter.setTitleResourceKey("search_filter_rewind");
        filters.add(filter);

        filter = new FilterEntity();
        filter.setId("SEARCH_FILTER_ID_CREW");
        filter.setTitleResourceKey("search_filter_crew");


        filters.add(filter);

        return filters;
    }

    /**
     * An empty body: this screen ignores section selections, like the other empty callbacks below.
     */
    @Override
    public void onSectionSelected(String s, String s1, boolean b, LayoutSectionData layoutSectionData) {

    }

    /**
     * Uses the fragment's class name as both tag and back-stack name. popBackStackImmediate with
     * flag 0 pops any entries above an entry of that name, keeps that entry and returns true, and
     * then nothing is added. Nothing is added either when a fragment with that tag already exists.
     * Otherwise the fragment replaces the container's content.
     */
    public void addFragment(Fragment fragment, boolean addToBackStack, boolean animate) {
        FragmentManager manager = getSupportFragmentManager();

        if (!manager.popBackStackImmediate(fragment.getClass().getName(), 0)
                && manager.findFragmentByTag(fragment.getClass().getName()) == null) {

            FragmentTransaction transaction = manager.beginTransaction();
            // The four fade animations cover enter, exit, pop-enter and pop-exit in that order.
            if (animate) {
                transaction.setCustomAnimations(android.R.anim.fade_in,
                        android.R.anim.fade_out,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out);
            }
            transaction.replace(R.id.carousal_container, fragment,
                    fragment.getClass().getName());
            if (addToBackStack) {
                transaction.addToBackStack(fragment.getClass().getName());
            }
            // commit schedules the transaction, so the fragment attaches on a later main-thread
            // pass, not before this returns.
            transaction.commit();
        }
    }

    @Override
    public void onCategorySelected(String s, String s1) {

    }

    @Override
    public void onSearchCleared() {
    }

    @Override
    public void onSelectionCleared() {

    }

    @Override
    public void onLinkSelected(String link, String title, boolean openInternal) {
    }

    @Override
    public void onRequestFinished(RocketRequestID requestID) {
        // For any request id except TA_SUGGESTIVE_SEARCH, this shows the spinner and disables the
        // header.
        if (requestID !=RocketRequestID.TA_SUGGESTIVE_SEARCH){
            loadingView.setVisibility(View.VISIBLE);
            AppUiHelper.setGroupEnabled((View) filterSortView, false);
        }
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, Object result, NetworkError error) {
        // Every response counts, empty or null ones included, and the third marks the search as
        // complete.
        loadedCount++;

        if (loadedCount == 3) {
            loadingView.setVisibility(View.GONE);
        }

        @SuppressWarnings("unchecked")
        List<Object> results = (List<Object>) result;
        // A list whose first element is SearchRecomendedContent replaces the recommendations. Any
        // other non-null list is appended to allResults, and a null result only advances the
        // count.
        if (results != null && results.size()>0 && !AppUtils3.isNullOrEmpty(results)
                &&  results.get(0) instanceof SearchRecomendedContent) {
                ArrayList<SearchRecomendedContent> tempRecommendedContent = new ArrayList<>();
                tempRecommendedContent.addAll((List<SearchRecomendedContent>) result);
                recommendedContent = new ArrayList<>();
                recommendedContent = tempRecommendedContent;

        } else if (results != null) {
            allResults.addAll(results);
        }


        // The carousel appears only when all three responses are in and none added results. It
        // uses an empty list if no recommendations came, and the header is disabled since there is
        // nothing to filter.
        if (allResults.size() == 0 && loadedCount == 3 ) {

            if (recommendedContent == null) {
                recommendedContent = new ArrayList<>();
            }

            carousalContainer.setVisibility(View.VISIBLE);
            AppUiHelper.setEnabledSafe((View) filterSortView, false);
            showSearchFragment(recommendedContent);


        } else if (allResults.size() > 0)
        {
            // Any results at all hide the carousel, whatever the count.
            carousalContainer.setVisibility(View.GONE);
        }

        // After the third response, the screen view is tracked with the result count and the
        // keyword, and the "all" filter is selected when results exist.
        if (loadedCount == 3) {
            loadingView.setVisibility(View.GONE);

            if (!AppUtils3.isNullOrEmpty(allResults)) {
                carousalContainer.setVisibility(View.GONE);
                emptyViewLayout.setVisibility(View.GONE);

            }
            TrackingManager.getInstance().trackScreen("Search Results - View",
                    new AnalyticsParam("Results Count", allResults.size(), 0),
                    new AnalyticsParam("Keyword", query, 0)
            );
            if (!AppUtils3.isNullOrEmpty(allResults)) {
                filterSortView.selectFilterById(getAllFilterId());


            }
        }
    }

    @Override
    public void onFilterSelected(FilterEntity oldFiler) {
        // Rebuilds the grid for the new selection. Afterwards the watchlist sort option is enabled
        // unless the passed filter is the crew filter.
        TrackingManager.getInstance().trackEvent("Search Results - Filter click\t");

        applyFilterAndSort();
        filterSortView.setFilterEnabled("SEARCH_SORT_ID_WATCHLIST",
                !oldFiler.getId().equals("SEARCH_FILTER_ID_CREW"));

        // The tracked title is the passed filter's title key, upper-cased by Translator.
        TrackingManager.getInstance().trackEvent("Search Results - Filter selected",
                new AnalyticsParam("Filter Title",
                        Translator.getInstance().getUpperString(oldFiler.getTitleResourceKey()), 0));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The first search runs from the intent that launched the activity.
        handleIntent(getIntent());
    }

    @Override
    public void onBackPressed() {
        // An open filter panel is closed first, and only a second back press leaves the screen.
        if (filterSortView.isFilterOpen()) {
            filterSortView.closeFilter();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the fragment reference so the activity no longer points at it once it is
        // destroyed.
        searchFragment = null;
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new search in the same activity runs handleIntent again, which resets the lists and
        // sends a new request. An open filter panel is then closed.
        handleIntent(intent);

        if (filterSortView != null && filterSortView.isFilterOpen()) {
            filterSortView.closeFilter();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the adapter has items, every cell is redrawn on return, so cells show any state
        // that changed while the screen was away.
        if (resultsAdapter != null && resultsAdapter.getItemCount() > 0) {
            resultsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSortSelected(SortEntity sortSelection) {
        // Rebuilds the grid for the new sort. The sort's upper-cased title is tracked under the
        // "Filter Title" parameter.
        TrackingManager.getInstance().trackEvent("Search Results - Sorting click ");

        applyFilterAndSort();

        TrackingManager.getInstance().trackEvent("Search Results - Sorting selected",
                new AnalyticsParam("Filter Title",
                        Translator.getInstance().getUpperString(sortSelection.getTitleResourceKey()), 0));
    }

    @Override
    public AndroidInjector<Fragment> getFragmentProvider() {
        return fragmentProvider;
    }

    @Override
    public AndroidInjector<Activity> getActivityProvider() {
        return activityProvider;
    }

    @Override
    public void onItemSelected2(int position, LoopingAdapter.ClickViewHolder holder) {
        // Picks the route by the item's type. TVEpisode and TVSeries are tested before
        // MovieDetails and are used as MovieDetails for tracking. An item of no known type opens
        // nothing but is still tracked with an empty parameter list.
        Object item = resultsAdapter.getItem(position);
        String visitedType = null;

        List<AnalyticsParam> analyticsParams = new ArrayList<>();

        if (item instanceof RewindDetails) {
            visitedType = "Rewind";
            // The rewind's position is sent one-based, so the first cell is tracked as 1.
            analyticsParams = AnalyticsProperties.rewindProperties(position + 1, (RewindDetails) item);
        } else if (item instanceof TVEpisode) {
            // When either AppUiHelper check returns true, the tap ends here with nothing opened or
            // tracked.
            if (AppUiHelper.showGuestBlockedDialog(this,false)) {
                return;
            }
            if (AppUiHelper.checkUserAccess(this)){
                return;
            }
            visitedType = AnalyticsProperties.contentTypeName((MovieDetails) item) ;
            analyticsParams = AnalyticsProperties.movieDetailProperties((MovieDetails) item);
            VodNavigator.openSeries(((TVEpisode) item).getId(), this, "");
        } else if (item instanceof TVSeries) {
            visitedType = AnalyticsProperties.contentTypeName((MovieDetails)item) ;
            analyticsParams = AnalyticsProperties.movieDetailProperties((MovieDetails) item);
            startActivity(TvSeriesDetailsActivity.createIntent(this, ((TVSeries) item).getId()));
        } else if (item instanceof MovieDetails) {
            visitedType = AnalyticsProperties.contentTypeName((MovieDetails)item) ;
            analyticsParams = AnalyticsProperties.movieDetailProperties((MovieDetails) item);
            startActivity(MovieDetailsActivity.newIntent(this, ((MovieDetails) item).getId()));
        } else if (item instanceof CrewPerson) {
            analyticsParams = AnalyticsProperties.castProperties((CrewPerson) item);
            // Crew taps set no visitedType, so no "Item Type" parameter is added for them.
            AppUiHelper.openCrewMovies(this, (CrewPerson) item, holder);
        }

        // The item type is added only when a branch set one.
        if (!TextUtils.isEmpty(visitedType)) {
            analyticsParams.add(new AnalyticsParam("Item Type", visitedType, 0));
        }

        TrackingManager.getInstance().trackEventList("Search Results - Item click", analyticsParams);
    }
}
