/*
 * Lists rewind items in a grid under a sort header. setupViews reads a NavMenuConfigProvider and a
 * title key from the arguments, sets a phone grid and wires the filter/sort view.
 * onRequestFinished clears the list and shows the spinner. onRequestResponse then shows an error,
 * or stores the list, records a screen view and calls sortRewinds. sortRewinds orders the list by
 * the selected sort option, switches tablets to a spannable grid with the first item featured, and
 * creates or refills the adapter. Choosing another sort runs sortRewinds again on the stored list.
 */
package net.telmeria.rockettv.view.rewind;

import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.api.RewindRepository;
import app.dialogs.RequestCallback;
import app.navigation2.AppUiHelper;
import app.offline.OfflineManagerFactory;
import app.network.NetworkError;
import app.ui.carousel.LoopingAdapter;
import app.rewind.RewindAdapter;
import app.util.AppUtils3;
import app.util.Translator;
import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import java.util.ArrayList;
import java.util.Collections;

import net.telmeria.rockettv.model.RewindDetails;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.config.FilterEntity;
import net.telmeria.rockettv.model.config.NavMenuConfigProvider;
import net.telmeria.rockettv.model.config.SortEntity;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.telmeria.rockettv.view.base.FilterSortView;
import net.telmeria.rockettv.view.custom.RocketSwipeRefreshLayout;
import net.jawwy.tv.R;

import org.lucasr.twowayview.TwoWayLayoutManager;
import org.lucasr.twowayview.widget.SpannableGridLayoutManager;

public class RewindFragment extends BaseFragment

        implements FilterSortView.Listener,
        RequestCallback,
        LoopingAdapter.OnItemSelectedListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.filter_sort_header)
    FilterSortView filterSortView;

    @BindView(R.id.rewind_loading_view)
    ProgressBar loadingView;

    @BindView(R.id.rewind_recycler)
    RecyclerView rewindRecycler;

    @BindView(R.id.rewind_empty_view)
    TextView emptyView;

    @BindView(R.id.rewind_recycler_swipe)
    RocketSwipeRefreshLayout swipeRefreshLayout;

    private RewindRepository viewModel;
    /**
     * The last successful response, sorted in place by sortRewinds; null before the first response
     * and again after onDestroyView.
     */
    private ArrayList<RewindDetails> rewindDetails;
    private RewindAdapter adapter;

    /**
     * Uppercase translated title, placed into every analytics event name; set by initFilter.
     */
    private String screenTitle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rewind;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // With the adapter gone, sortRewinds builds and attaches a new one for the next view.
        viewModel = null;
        rewindDetails = null;
        adapter = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the screen closes an open filter panel through the back-press path; the return
        // value is ignored.
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onBackPressed() {
        // Back first closes an open filter and consumes the press; otherwise the base class
        // decides.
        if (filterSortView != null && filterSortView.isFilterOpen()) {
            filterSortView.closeFilter();
            return true;
        }

        return super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        // do nothing
    }

    @Override
    protected void setupViews() {
        viewModel = RewindRepository.getInstance();

        emptyView.setText(getLocalizedString(R.string.rewind_empty));

        NavMenuConfigProvider configProvider = (NavMenuConfigProvider) getArguments().getSerializable("CONFIG_PROVIDER");
        // Without a config provider, setup stops here: no phone layout manager, filter header or
        // refresh listener is set.
        if (configProvider == null) {
            return;
        }

        // Tablets get their layout manager later, in sortRewinds, once a non-empty response
        // arrives.
        if (!AppUiHelper.isTablet) {
            int columns = getResources().getInteger(R.integer.rewind_fragment_columns_count);
            final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columns);

            rewindRecycler.setLayoutManager(layoutManager);
        }

        rewindRecycler.setHasFixedSize(true);

        // A missing title key becomes an empty string.
        String titleResKey = (String) getArguments().getSerializable("TITLE_RESOURCE_KEY");
        initFilter(configProvider, titleResKey != null ? titleResKey : "");

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRequestFinished(RocketRequestID id) {
        // During a pull-to-refresh the current list stays on screen instead of being cleared
        // behind the spinner.
        if (swipeRefreshLayout.isRefreshing()) {
            return;
        }

        if (adapter != null) {
            adapter.clearItems();
        }

        loadingView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onRequestResponse(RocketRequestID id, Object response, NetworkError error) {
        // A response that arrives while the fragment is not visible is dropped, and the refresh
        // indicator is left as it was.
        if (!isVisible()) {
            return;
        }

        loadingView.setVisibility(View.GONE);

        if (error != null) {
            AppUiHelper.handleErrorResponse(error, getContext());

            emptyView.setVisibility(View.VISIBLE);
        } else {
            // When error is null, response must be an ArrayList of RewindDetails. An empty list
            // shows the empty view and is still passed to the adapter.
            rewindDetails = ((ArrayList<RewindDetails>) response);
            emptyView.setVisibility(rewindDetails.isEmpty() ? View.VISIBLE : View.GONE);

            TrackingManager.getInstance().trackScreen(
                    String.format("Rewind - %s - View", screenTitle),
                    new AnalyticsParam("Items Count", rewindDetails.size(), 0));

            sortRewinds();
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    private void sortRewinds() {
        // sort by
        String selectedSortingOptionId = filterSortView.getSelectedSorting().getId();

        // Unknown ids leave the response order unchanged; a null id would throw on the switch.
        switch (selectedSortingOptionId) {
            case "LATEST": {
                Collections.sort(rewindDetails, new RewindDetails.LatestComparator());
                break;
            }

            case "SOON_TO_EXPIRE": {
                Collections.sort(rewindDetails, new RewindDetails.SoonExpireComparator());
                break;
            }

            case "A_TO_Z": {
                Collections.sort(rewindDetails, new RewindDetails.NameComparator());
                break;
            }
        }

        if (AppUiHelper.isTablet && !rewindDetails.isEmpty()) {
            OfflineManagerFactory.disableItemAnimations(rewindRecycler);

            int recommendedCellWidth = getResources().getDimensionPixelSize(R.dimen.rewind_cell_recommended_width);
            // Integer division: a 1920 px screen with a 400 px recommended width gives 4 columns.
            int columns = AppUiHelper.screenWidth / recommendedCellWidth;

            // Each tablet sort installs a fresh vertical layout manager with the computed column
            // count.
            SpannableGridLayoutManager gridLayoutManager = new SpannableGridLayoutManager(TwoWayLayoutManager.Orientation.VERTICAL, columns, 1);

            rewindRecycler.setLayoutManager(gridLayoutManager);

            // only the first item is shown as featured
            for (int i = 0; i < rewindDetails.size(); i++) {
                if (i == 0) {
                    rewindDetails.get(i).setFeatured(true);
                } else {
                    rewindDetails.get(i).setFeatured(false);
                }
            }
        }

        // The first result attaches a new adapter with this fragment as selection listener; later
        // results refill the existing one.
        if (adapter == null) {
            adapter = new RewindAdapter(rewindDetails, true);
            adapter.setOnItemSelectedListener(this);
            rewindRecycler.setAdapter(adapter);
        } else {
            adapter.setItems(rewindDetails);
        }
    }

    @Override
    public void onItemSelected2(int position, LoopingAdapter.ClickViewHolder holder) {
        RewindDetails selectedItem = adapter.getItem(position);

        TrackingManager.getInstance().trackEventList(
                String.format("Rewind - %s - Item click", screenTitle),
                AnalyticsProperties.rewindProperties(position + 1, selectedItem));
    }

    @Override
    public void onSortSelected(SortEntity sortEntity) {
        // Sorts again only once a list has loaded; the sort choice is tracked either way.
        if (!AppUtils3.isNullOrEmpty(rewindDetails)) {
            sortRewinds();
        }

        TrackingManager.getInstance().trackEvent(
                String.format("Rewind - %s - Sorting selected", screenTitle),
                new AnalyticsParam("Filter Title", Translator.getInstance().getUpperString(sortEntity.getTitleResourceKey()), 0));
    }

    @Override
    public void onFilterSelected(FilterEntity currentFilter) {
        // do nothing
    }

    private void onFilterReady() {
        // do nothing
    }

    @Override
    public void onFilterDismissed() {
        // do nothing
    }

    @Override
    public void onSortDismissed() {
        // do nothing
    }

    public void initFilter(NavMenuConfigProvider configProvider, String titleResKey) {

        if (!TextUtils.isEmpty(screenTitle)) {
        }

        // Sets the title used in analytics names before the filter view is given this fragment as
        // its listener.
        screenTitle = Translator.getInstance().getUpperString(titleResKey);
        filterSortView.setOptionsWithSelection(configProvider, null);
        filterSortView.setSelectionListener(this);

        onFilterReady();
    }
}
