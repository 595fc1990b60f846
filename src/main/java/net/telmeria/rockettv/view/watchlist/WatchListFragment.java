/*
 * Shows the watchlist held by WatchlistManager in a staggered grid, with a filter and sort header,
 * pull-to-refresh, an edit mode and an expiry notice. setupViews first shows the manager's cached
 * list and then asks the manager to load a fresh one. The manager reports back through
 * onRequestFinished and onRequestResponse, and the result goes through setItems into
 * applyFilterAndSort, which builds filteredItems and creates or refills the adapter. items holds
 * the full list and filteredItems the shown subset. refreshPending marks a load in flight so
 * onResume does not start a second one, while filter and sort picks, edit-mode removals and item
 * clicks arrive through the listener interfaces.
 */
package net.telmeria.rockettv.view.watchlist;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.dialogs.RequestCallback;

import app.navigation2.AppUiHelper;

import app.api.WatchlistManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.config.FilterEntity;
import net.telmeria.rockettv.model.config.NavMenuConfigProvider;
import net.telmeria.rockettv.model.config.SortEntity;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.base.FilterSortView;
import net.telmeria.rockettv.view.custom.RocketSwipeRefreshLayout;
import net.jawwy.tv.R;

import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.Translator;

import analytics2.AnalyticsPage;
import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.CarouselType;
import analytics2.TrackingManager;

import app.ui.carousel.LoopingAdapter;

import app.network.NetworkError;

/**
 * The fragment is its own listener for the filter header, the manager's request callbacks, the
 * adapter's item actions and swipe refresh, so all of these events act on the fields below.
 */
public class WatchListFragment extends BaseFragment implements FilterSortView.Listener, RequestCallback,
        WatchlistAdapter.ItemActionListener, SwipeRefreshLayout.OnRefreshListener {

    // UI
    @BindView(R.id.filter_sort_header)
    FilterSortView filterSortView;
    @BindView(R.id.watchlist_loading_view)
    ProgressBar loadingView;
    @BindView(R.id.watchlist_recycler)
    RecyclerView watchlistRecycler;
    @BindView(R.id.watchlist_empty_view)
    TextView emptyView;
    @BindView(R.id.watchlist_recycler_refresh)
    RocketSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.expiry_notice)
    TextView expiryNotice;

    // Data
    private List<WatchlistItem> items;

    // Helpers
    private WatchlistAdapter adapter;
    private WatchlistManager watchlistManager;

    // Others
    private MenuItem editMenuItem;
    /**
     * True from the moment a load is asked for until its response arrives; onResume checks it to
     * avoid a second load, and onRequestFinished also sets it.
     */
    private boolean refreshPending;
    /**
     * The filtered and sorted subset of items that the adapter shows; clearFilteredItems creates
     * it on first use and afterwards empties it in place, and it is never set back to null.
     */
    private List<WatchlistItem> filteredItems;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watch_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called, so the edit item would
        // never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_watchlist, menu);
        // Kept so onOptionsItemSelected can match the tapped item by identity and toggleEditMode
        // can swap its icon.
        editMenuItem = menu.findItem(R.id.menu_item_edit);
        editMenuItem.setTitle(getLocalizedString(R.string.watchlist_menu_edit));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the next applyFilterAndSort build a new one and attach it to
        // the recreated RecyclerView; filteredItems and refreshPending survive view recreation.
        adapter = null;
        watchlistManager = null;
        items = null;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item == editMenuItem) {
            toggleEditMode();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void loadWatchlist() {
        // Set before the call so that onResume, if it runs while the load is in flight, does not
        // start another; onRequestResponse clears it.
        refreshPending = true;
        watchlistManager.loadWatchlist(this);
    }

    @Override
    protected void setupViews() {
        watchlistManager = WatchlistManager.getInstance();

        emptyView.setText(getLocalizedString(R.string.watchlist_empty));
        expiryNotice.setText(getLocalizedString(R.string.expired_content_notice));

        // getArguments() must not be null here. Without a config provider the method stops after
        // the texts are set, so no layout manager, adapter, load or refresh listener is set up.
        final NavMenuConfigProvider navMenuConfigProvider = (NavMenuConfigProvider) getArguments().getSerializable("CONFIG_PROVIDER");

        if (navMenuConfigProvider == null) {
            return;
        }

        final StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(getResources().getInteger(R.integer.watchlist_columns_count), StaggeredGridLayoutManager.VERTICAL);

        // A null animator turns off item animations, so list refreshes redraw without animating.
        watchlistRecycler.setItemAnimator(null);
        watchlistRecycler.setLayoutManager(layoutManager);
        watchlistRecycler.setHasFixedSize(true);

        // The header must be set up before setItems, because applyFilterAndSort reads its selected
        // filter and sorting; the layout manager is set first for the same reason, since that call
        // may create and attach the adapter.
        setupFilterSort(navMenuConfigProvider);
        // The manager's cached list is shown at once, and loadWatchlist then fetches a fresh one
        // that replaces it in onRequestResponse if it differs.
        setItems(watchlistManager.getWatchlistItems());
        loadWatchlist();

        swipeRefreshLayout.setOnRefreshListener(this);

        TrackingManager.getInstance().trackScreen("Watchlist - View");
    }

    @Override
    public void onResume() {
        super.onResume();

        // A load starts only if none is in flight and there is nothing to show or the manager has
        // a pending sync; otherwise a non-empty adapter is simply redrawn.
        if (!refreshPending && (items == null || items.isEmpty() || watchlistManager.isPendingSync())) {
            loadWatchlist();
        } else {
            if (adapter != null && adapter.getItemCount() > 0) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void setItems(final List<WatchlistItem> items) {
        // The list is replaced when either side is null or empty or the two differ by equals, so a
        // reload that returns an equal non-empty list does nothing. Example: cached [A,B] with
        // response [A,B] changes nothing, while response [] shows the empty view and clears the
        // adapter.
        if (AppUtils3.isNullOrEmpty(this.items) || AppUtils3.isNullOrEmpty(items) || !this.items.equals(items)) {
            this.items = items;

            // With no items, applyFilterAndSort is skipped because it iterates items; the adapter,
            // if any, is emptied directly instead.
            if (AppUtils3.isNullOrEmpty(items)) {
                emptyView.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.clearItems();
                    adapter.notifyDataSetChanged();
                }
            } else {
                emptyView.setVisibility(View.GONE);
                applyFilterAndSort();
            }
        }
    }

    public void setupFilterSort(NavMenuConfigProvider navMenuConfigProvider) {
        filterSortView.setOptionsWithSelection(navMenuConfigProvider, null);
        filterSortView.setSelectionListener(this);
    }

    /* FilterSortView */

    @Override
    public void onFilterSelected(@NonNull FilterEntity filterEntity) {
        TrackingManager.getInstance().trackEvent("Watchlist - Filter selected",
                new AnalyticsParam("Filter Title",
                        Translator.getInstance().getUpperString(filterEntity.getTitleResourceKey()), 0));

        // applyFilterAndSort iterates items, so it runs only when there is a list to filter; the
        // analytics event is sent either way.
        if (!AppUtils3.isNullOrEmpty(items)) {
            applyFilterAndSort();
        }
    }

    /**
     * Clearing does nothing here; the list keeps its current filtering until the next selection or
     * data change.
     */
    @Override
    public void onFilterCleared() {

    }

    @Override
    public void onSortSelected(@NonNull SortEntity sortEntity) {
        TrackingManager.getInstance().trackEvent("Watchlist - Sorting selected",
                new AnalyticsParam("Filter Title",
                        Translator.getInstance().getUpperString(sortEntity.getTitleResourceKey()), 0));

        if (!AppUtils3.isNullOrEmpty(items)) {
            applyFilterAndSort();
        }
    }

    @Override
    public void onSortCleared() {

    }

    // Edit Mode

    private void toggleEditMode() {
        // Does nothing until applyFilterAndSort has created an adapter, which also guarantees that
        // filteredItems exists for updateEmptyView.
        if (adapter != null) {
            // The filter and sort selection is reset on every toggle, both entering and leaving
            // edit mode.
            filterSortView.resetSelection();

            adapter.toggleEditMode();
            editMenuItem.setIcon(adapter.isEditMode() ? R.drawable.ic_action_edit_watchlist_confirm : R.drawable.ic_action_edit_watchlist);

            // While editing, the filter header and pull-to-refresh are disabled, so the list
            // cannot be refiltered or reloaded in the middle of an edit.
            AppUiHelper.setEnabledSafe((View) filterSortView, !adapter.isEditMode());
            swipeRefreshLayout.setEnabled(!adapter.isEditMode());

            updateEmptyView();

            TrackingManager.getInstance().trackEvent(adapter.isEditMode() ?
                    "Watchlist - Edit Click" : "Watchlist - Edit Finish");
        }
    }

    /**
     * Builds filteredItems from items in three steps: filter by the header's selected filter, sort
     * by its selected sorting, then drop each item for which AppUtils.hasTvodWatchlistItem is
     * false, before creating or refilling the adapter. items must be non-null.
     */
    private void applyFilterAndSort() {

        clearFilteredItems();

        final FilterEntity selectedFilter = filterSortView.getSelectedFilter();
        // With no filter selected every item is kept; a filter id that matches no case leaves the
        // list empty.
        if (selectedFilter != null) {

            switch (selectedFilter.getId()) {

                // ON_DEMAND keeps VOD items and REWIND keeps LINEAR ones; for example, [VOD a,
                // LINEAR b, VOD c] becomes [a, c] or [b].
                case "ON_DEMAND":
                    for (final WatchlistItem item : items) {
                        if (item.getCategory() == WatchlistItem.WatchlistCategory.VOD) {
                            filteredItems.add(item);
                        }
                    }
                    break;

                case "REWIND":
                    for (final WatchlistItem item : items) {
                        if (item.getCategory() == WatchlistItem.WatchlistCategory.LINEAR) {
                            filteredItems.add(item);
                        }
                    }
                    break;

                case "ALL":
                    filteredItems.addAll(items);
                    break;

                default:
                    break;

            }

        } else {
            filteredItems.addAll(items);
        }

        final SortEntity selectedSorting = filterSortView.getSelectedSorting();
        // With no sorting, or an id that matches no case, the filter order is kept, which is the
        // order of items.
        if (selectedSorting != null) {

            switch (selectedSorting.getId()) {

                case "A_TO_Z":
                    Collections.sort(filteredItems, new WatchlistItem.NameComparator());
                    break;

                case "LATEST":
                    Collections.sort(filteredItems, new WatchlistItem.LatestAddedComparator());
                    break;

                // Items are split by category, and anything that is not LINEAR goes with the VOD
                // group; each group is sorted by its own expiry comparator and the VOD group comes
                // first. For example, [L1, V2, V1] becomes [V1, V2, L1] when V1 expires before V2.
                case "SOON_TO_EXPIRE":
                    final List<WatchlistItem> vodItems = new ArrayList<>();
                    final List<WatchlistItem> liveItems = new ArrayList<>();

                    for (final WatchlistItem item : filteredItems) {
                        if (item.getCategory() == WatchlistItem.WatchlistCategory.LINEAR) {
                            liveItems.add(item);
                        } else {
                            vodItems.add(item);
                        }
                    }

                    Collections.sort(vodItems, new WatchlistItem.ExpirationVODComparator());
                    Collections.sort(liveItems, new WatchlistItem.ExpirationLinearComparator());

                    filteredItems.clear();
                    filteredItems.addAll(vodItems);
                    filteredItems.addAll(liveItems);

                    break;

            }

        }

        if (adapter == null) {
            // Stepping i back after a removal keeps the loop on the element that slid into the
            // freed slot; with [a, b, c] and b dropped, the loop removes at index 1 and then
            // checks c at index 1.
            for(int i = 0; i < filteredItems.size(); i++){
                if(!AppUtils.hasTvodWatchlistItem(filteredItems.get(i))) {
                    filteredItems.remove(i);
                    i--;
                }
            }

            adapter = new WatchlistAdapter(filteredItems, true);
            adapter.setListener(this);
            watchlistRecycler.setAdapter(adapter);

        } else {
            // The same removal as above, done before the list is handed to the existing adapter.
            for(int i = 0; i < filteredItems.size(); i++){
                if(!AppUtils.hasTvodWatchlistItem(filteredItems.get(i))) {
                    filteredItems.remove(i);
                    i--;
                }
            }
            adapter.replaceItems(filteredItems);
        }

        // canScrollVertically(1) is false once the grid is scrolled to its bottom, so the expiry
        // notice appears only at the end of a non-empty list; INVISIBLE keeps its space in the
        // layout.
        watchlistRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                final boolean canScrollVertically = watchlistRecycler.canScrollVertically(1);

                expiryNotice.setVisibility((!canScrollVertically && filteredItems != null && !filteredItems.isEmpty()) ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // The empty view follows filteredItems, so a filter that matches nothing shows it even
        // when items is non-empty.
        updateEmptyView();
    }

    private void clearFilteredItems() {
        if (filteredItems == null) {
            filteredItems = new ArrayList<>();
        } else {
            filteredItems.clear();
        }
    }

    private void updateEmptyView() {
        emptyView.setVisibility(filteredItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemRemoved(final WatchlistItem item) {
        // Removes the item from both lists so that later refilters and the empty check agree with
        // what the adapter shows.
        items.remove(item);
        filteredItems.remove(item);

        // When the last item goes, the empty view shows and toggleEditMode flips the mode, which
        // ends edit mode if it was on; otherwise the expiry notice is shown directly, without the
        // scroll check.
        if (items.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            toggleEditMode();
        } else {
            expiryNotice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemSelected(final int position, final LoopingAdapter.ClickViewHolder holder) {
        final int index = position;
        // Analytics gets a 1-based position, so the first tile (position 0) is reported as 1.
        final WatchlistItem item = adapter.getItem(index);

        TrackingManager.getInstance().trackEventList(
                "Watchlist - Item click",
                AnalyticsProperties.watchlistProperties(index + 1, item));

        final String carouselTitle = AnalyticsPage.WATCHLIST.getValue();
        AnalyticsProperties.trackLiveCarouselClick(RocketTVApplication.getDetailedConfig().getAppInfo().getWatchListCarouselMixPanelProperty(),
                carouselTitle, CarouselType.WATCHLIST.getValue(), item);

        AppUiHelper.openWatchlistItem(getActivity(), item, holder, getView());
    }


    // Requests Status

    @Override
    public void onRequestFinished(final RocketRequestID reqId) {
        // Events for a fragment that is not visible are ignored, and refreshPending is left
        // untouched.
        if (!isVisible()) return;

        refreshPending = true;

        // The full-screen spinner shows only when the grid is empty or the manager has a pending
        // sync, and never while pull-to-refresh already shows its own spinner; a null adapter with
        // no pending sync does not show it.
        if (((adapter != null && adapter.getItemCount() == 0) || watchlistManager.isPendingSync()) && !swipeRefreshLayout.isRefreshing()) {
            loadingView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestResponse(final RocketRequestID reqId, final Object result, final NetworkError error) {
        // Cleared before the visibility check, so a response that arrives while hidden still lets
        // onResume start a new load later; in the hidden case only the refresh spinner is stopped,
        // and swipeRefreshLayout is null-checked because the views may already be unbound.
        refreshPending = false;
        if (!isVisible()) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
            return;
        }

        loadingView.setVisibility(View.GONE);

        // On error the current list stays; on success the result is cast to a list of
        // WatchlistItem and goes through setItems.
        if (error != null) {
            AppUiHelper.handleErrorResponse(error, getContext());
        } else {
            setItems((List<WatchlistItem>) result);
        }

        refreshPending = false;
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        loadWatchlist();
    }
}
