/*
 * Shows a home-screen carousel of watchlist items narrowed to one section type and to items that
 * pass AppUtils.hasTvodWatchlistItem. setupViews reads the arguments written by newInstance, sets
 * the title and asks the WatchlistManager singleton to load the watchlist with this fragment as
 * listener. It then calls displayItems straight away, because shouldDeferLoad is always false.
 * createAdapter and setCarouselItems both run filterItems, so the first fill and later updates
 * apply one rule, and an empty result hides the carousel. The ContentSectionViewModel, created in
 * onCreate, receives price updates, and its hasResults LiveData triggers adapter refreshes;
 * onResume reloads while a sync is pending.
 */
package net.telmeria.rockettv.view.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.carousel.LoopingAdapter;

import analytics2.AnalyticsParam;
import analytics2.AnalyticsProperties;
import analytics2.CarouselType;
import analytics2.TrackingManager;

import app.api.WatchlistManager;
import app.home.carousel.ContentSectionViewModel;
import filter.WatchlistFilter;
import ui.header.SeeAllCallback;
import app.navigation2.AppUiHelper;
import app.util.AppUtils;
import util.ContentTypeUtils;

import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.telmeria.rockettv.RocketTVApplication;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.WatchlistItem;
import net.telmeria.rockettv.model.config.ConfigItemDataSource;
import net.telmeria.rockettv.model.config.LayoutSectionData;
import net.telmeria.rockettv.model.config.SeeAllNewCarousals;
import net.telmeria.rockettv.view.watchlist.WatchlistAdapter;
import net.jawwy.tv.R;

/**
 * Home-screen carousel that shows watchlist items for one section type. The parent fragment
 * manager hides it when filtering leaves nothing and shows the fragment under the section id again
 * once items arrive.
 */
public class HomeWatchlistFragment extends HomeCarouselFragmentBase<WatchlistItem> implements WatchlistAdapter.ItemActionListener {
    private SeeAllCallback seeAllCallback;
    private String sectionType;
    private WatchlistAdapter adapter;
    protected LayoutSectionData sectionData;
    private ContentSectionViewModel viewModel;

    /**
     * Packs the section data and type into the arguments Bundle so they survive fragment
     * recreation; setupViews reads them back under the same keys.
     */
    public static HomeWatchlistFragment newInstance(LayoutSectionData s, String sectionType) {
        HomeWatchlistFragment fragment = new HomeWatchlistFragment();
        Bundle b = new Bundle();
        b.putSerializable(ARG_SECTION_DATA, s);
        b.putString("section_type", sectionType);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Narrows by type first: "movie" goes through movieWatchlist, "series" through
     * episodeAndSeriesWatchlist, and any other type passes unchanged. It then copies only items
     * for which hasTvodWatchlistItem is true into a new list. sectionType must already be set, as
     * switching on a null String throws NullPointerException.
     */
    private List<WatchlistItem> filterItems(List<WatchlistItem> watchlistItems) {
        List<WatchlistItem> result;

        switch (sectionType) {
            case "movie":
                watchlistItems = WatchlistFilter.movieWatchlist(watchlistItems);
                break;

            case "series":
                watchlistItems = WatchlistFilter.episodeAndSeriesWatchlist(watchlistItems);
        }

        result = new ArrayList<>();
        for(int i = 0; i < watchlistItems.size(); i++) {
            if(AppUtils.hasTvodWatchlistItem(watchlistItems.get(i))) {
                result.add(watchlistItems.get(i));
            }
        }

        return result;
    }

    @Override
    protected void loadCarouselData(ConfigItemDataSource dataSource) {
        // The data source argument is ignored; the whole watchlist is requested with this fragment
        // passed as the listener.
        WatchlistManager.getInstance().loadWatchlist(this);
    }

    @Override
    @OnClick(R.id.see_all_link)
    public void onSeeAllClicked() {
        // Nothing opens without an attached SeeAllCallback and a see-all config, yet the analytics
        // event is still sent when the callback exists but the config is null.
        if (seeAllCallback != null) {
            TrackingManager.getInstance().trackEvent("Home - Carousel - See All", new AnalyticsParam("Carousel Name", sectionData.getTitle(true), 0));
            SeeAllNewCarousals seeAllConfig = sectionData.getSeeAllConfig();
            if(seeAllConfig != null) {
                seeAllCallback.openSection(seeAllConfig.getNavMenuPath(), seeAllConfig.getInitialContextMenuId());
            }
        }
    }

    @Override
    protected void setCarouselItems(List<WatchlistItem> items) {
        // The filtered list decides between showing and hiding the carousel.
        List<WatchlistItem> filteredItems = filterItems(items);
        if(!filteredItems.isEmpty()) {
            // The view model receives the full unfiltered list, and the raw cast requires items to
            // be an ArrayList at runtime or it throws ClassCastException.
            viewModel.updateWatchlistPrices((ArrayList) items);
            // Shows the fragment registered under this section's id again before the new items
            // are shown.
            AppUtils.detachFragment(getParentFragmentManager(), sectionData.getId());
            adapter.replaceItems(filteredItems);
        } else {
            hideCarousel();
        }
    }

    private void updateSeeAllLink() {
        if (sectionData != null) {
            if (sectionData.isSeeAllValid()) {
                seeAllLink.setVisibility(View.VISIBLE);
                seeAllLink.setText(getLocalizedString(R.string.see_all_home));
            } else {
                seeAllLink.setVisibility(View.GONE);
            }
        }
    }

    private void refreshAdapter(Boolean resultsLoaded) {
        // Unboxing means a null value from hasResults would throw NullPointerException; false
        // leaves the adapter untouched.
        if (resultsLoaded) {
            carouselRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void setupViews() {
        headerView.setVisibility(View.GONE);
        // The "section_type" key must match the one written in newInstance.
        sectionType = getArguments().getString("section_type");
        sectionData = (LayoutSectionData) getArguments().getSerializable(ARG_SECTION_DATA);
        super.setupCarousel();
        String title = sectionData.getTitle(false);
        sectionTitleView.setText(title);
        sectionTitleView.setContentDescription(title);

        // loadCarouselData ignores its argument, so null is accepted here.
        loadCarouselData(null);
        if (!shouldDeferLoad()) {
            displayItems();
        }

        getCarouselRecyclerView().setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.watchlist_hor_scroll_height));

        updateSeeAllLink();
    }

    @Override
    protected ArrayList<WatchlistItem> createItemList() {
        // Items come from the WatchlistManager singleton's current list.
        return WatchlistManager.getInstance().getWatchlistItems();
    }

    @Override
    protected boolean shouldDeferLoad() {
        return false;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<WatchlistItem> items) {
        // The adapter gets the filtered list and this fragment as selection listener; the field is
        // kept because setCarouselItems and onItemSelected use it.
        adapter = new WatchlistAdapter(filterItems(items),false);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    public void onItemRemoved(WatchlistItem item) {

    }

    @Override
    public void onItemSelected(int pos, LoopingAdapter.ClickViewHolder holder) {
        WatchlistItem item = adapter.getItem(pos);
        item.setReferrerType(RocketTVApplication.getDetailedConfig().getAppInfo().getReferrerTypePersonalized());
        item.setReferrerName(sectionData.getTitle(true));
        if (sectionData != null) {
            // Positions are reported 1-based, so pos 0 is sent as 1. The same params list is sent
            // as the item-click event, then extended with carousel base properties and sent again
            // as "Carousel - Item Click".
            ArrayList<AnalyticsParam> params = new ArrayList<>(AnalyticsProperties.watchlistProperties(pos+1, item));
            TrackingManager.getInstance().trackEventList(AnalyticsProperties.itemClickName(sectionData.getTitle(true)), params);

            String sectionName = ContentTypeUtils.getContentTypeName(sectionType);
            params.addAll(AnalyticsProperties.carouselBaseProperties(sectionData.getTitle(true), sectionName, CarouselType.WATCHLIST.getValue()));
            TrackingManager.getInstance().trackEventInternal("Carousel - Item Click", params);
        }
        AppUiHelper.openWatchlistItem(getActivity(), item, holder, getView());
    }

    /** Watchlist rows carry no promotion banner (and have no HomeSectionConfig). */
    @Override
    protected boolean isFirstItemPromotion() {
        return false;
    }

    @Override
    protected void bindPromotion(WatchlistItem promotionItem) {
    }

    @Override
    protected void openPromotion(WatchlistItem promotionItem) {
    }

    @Override
    protected void onItemPlayClicked(WatchlistItem item) {

    }

    @Override
    protected void onItemDetailsClicked(WatchlistItem item) {

    }

    @Override
    protected void hideCarousel() {
        // Hides the fragment registered in the parent fragment manager under this section's id,
        // the counterpart of the detachFragment call in setCarouselItems.
        AppUtils.hideFragment(getParentFragmentManager(), sectionData.getId());
    }

    @Override
    public void onRequestFinished(RocketRequestID id) {
        // isVisible is false unless the fragment is added, not hidden and its view is shown, so a
        // hidden carousel leaves the loader as it was.
        if (!isVisible()) {
            return;
        }

        // Keep the loader visible while there is nothing to show or a sync is still pending
        int viewVisibility = adapter.getItemCount() == 0 || WatchlistManager.getInstance().isPendingSync() ?
                View.VISIBLE : View.GONE;

        carouselLoadingView.setVisibility(viewVisibility);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host context must implement SeeAllCallback; otherwise the cast failure is
            // rethrown with a message naming the context.
            seeAllCallback = (SeeAllCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SeeAllCallback");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so it survives configuration changes; it must exist before
        // onViewCreated observes it and before setCarouselItems uses it.
        viewModel = ViewModelProviders.of(this).get(ContentSectionViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // refreshAdapter is only called while the RecyclerView exists.
        viewModel.getHasResults().observe(getViewLifecycleOwner(), this::refreshAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the watchlist again only while WatchlistManager reports a pending sync.
        if (WatchlistManager.getInstance().isPendingSync()) {
            WatchlistManager.getInstance().loadWatchlist(this);
        }
    }
}
