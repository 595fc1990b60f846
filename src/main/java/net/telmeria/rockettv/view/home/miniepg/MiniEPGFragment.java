/*
 * Shows a home-screen mini TV guide section as a pager of previous, now and next pages. On resume
 * it shows the pager straight away when the channel manager already has preview ids; otherwise it
 * asks the manager to load them, with this fragment as the callback. A response with channels then
 * shows content at once if the EPG schedule is present, or waits for a local broadcast announcing
 * that schedule. Once a pager adapter exists, a self-reposting runnable refreshes it every minute
 * until onStop or onDestroyView cancels it, and the section is hidden whenever loading fails or
 * there is nothing to show.
 */
package net.telmeria.rockettv.view.home.miniepg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import app.dialogs.RequestCallback;

import app.navigation2.AppUiHelper;

import app.api.ChannelManager;

import app.network.NetworkError;

import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.model.config.LayoutSectionData;
import net.telmeria.rockettv.model.config.SeeAllNewCarousals;
import net.telmeria.rockettv.view.base.BaseFragment;
import net.jawwy.tv.R;

import app.config.EpgDataManager;

import app.home.epg.MiniEpgAdapter;

import app.util.AppUtils;
import app.util.AppUtils3;
import app.util.AppUtils2;
import app.util.Translator;

import analytics2.TrackingManager;

import ui.header.SeeAllCallback;

public class MiniEPGFragment extends BaseFragment implements RequestCallback, ViewPager.OnPageChangeListener {

    /**
     * Bundle key shared by newInstance, which stores the section config, and setupViews, which
     * reads it back.
     */
    private static String SECTION_CONFIG_KEY = "SECTION_CONFIG";

    @BindView(R.id.mini_epg_loading)
    ShimmerFrameLayout loadingView;

    @BindView(R.id.section_title_view)
    TextView sectionTitleView;

    @BindView(R.id.see_all_link)
    TextView seeAllLink;

    @BindView(R.id.mini_epg_tabs)
    TabLayout tabsLayout;

    @BindView(R.id.mini_epg_tablet_title_prev)
    TextView tabletTitlePrev;

    @BindView(R.id.mini_epg_tablet_title_now)
    TextView tabletTitleNow;

    @BindView(R.id.mini_epg_tablet_title_next)
    TextView tabletTitleNext;

    @BindView(R.id.mini_epg_pager)
    ViewPager viewPager;

    @BindView(R.id.temp_space_view)
    View tempEmptySpace;


    private SeeAllCallback seeAllCallback;

    private ChannelManager channelManager;
    private EpgDataManager epgDataManager;
    private LayoutSectionData sectionData;
    private MiniEpgAdapter pagerAdapter;
    /** The fragment's root view (set in setupViews); hidden while there is no mini EPG to show. */
    private View rootView;

    /**
     * One-shot wait for the schedule, registered only when channels arrived before the schedule.
     * It unregisters itself after a non-error broadcast, but stays registered after an error
     * broadcast until onStop or onDestroyView removes it.
     */
    private BroadcastReceiver scheduleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts arriving while the fragment is hidden or detached are ignored, and the
            // receiver stays registered.
            if (!isVisible() || !isAdded() || getView() == null) {
                return;
            }
            NetworkError error = (NetworkError) intent.getSerializableExtra("INTENT_EXTRA_ERROR");
            if (error != null) {
                rootView.setVisibility(View.GONE);
                return;
            }
            // A completion broadcast without a schedule shows nothing, yet still ends the wait.
            if (epgDataManager.hasSchedule()) {
                showContent();
            }
            unregisterScheduleReceiver();
        }
    };

    /**
     * Refresh loop: each run re-renders the pages and posts itself again one minute later. It ends
     * once onDestroyView drops the adapter or cancelRefresh removes the pending post.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
                scheduleRefresh();
            }
        }
    };

    /**
     * Create new instance of this fragment
     */
    public static BaseFragment newInstance(LayoutSectionData sectionConfig) {
        BaseFragment fragment = new MiniEPGFragment();
        Bundle bundle = new Bundle();
        // The config goes into the arguments so it is available again when the fragment is
        // re-created, and setupViews reads it from there.
        bundle.putSerializable(SECTION_CONFIG_KEY, sectionConfig);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mini_epg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement SeeAllCallback; otherwise attaching fails at once
            // with a message naming the context.
            seeAllCallback = (SeeAllCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement SeeAllCallback");
        }
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs before the super call while viewPager and the view still exist, since
        // cancelRefresh does nothing without them. Nulling the adapter also stops an already
        // queued refresh run from reposting itself.
        unregisterScheduleReceiver();
        cancelRefresh();
        if (pagerAdapter != null) {
            pagerAdapter = null;
        }
        super.onDestroyView();
    }

    public void scheduleRefresh() {
        if (viewPager == null || !isViewReady()) {
            return;
        }
        // A 60000 ms delay gives one minute between refreshes; nothing is posted when the view is
        // gone.
        viewPager.postDelayed(refreshRunnable, 60000L);
    }

    public void cancelRefresh() {
        if (viewPager == null || !isViewReady()) {
            return;
        }
        viewPager.removeCallbacks(refreshRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Preview ids are already loaded, so the section is shown or refreshed without a network
        // call.
        if (!AppUtils3.isNullOrEmpty(channelManager.getMiniEpgPreviewIds())) {

            if (pagerAdapter == null) {
                // The first showing is posted to the pager's message queue, so it runs after the
                // current resume pass rather than inside it.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        showContent();
                    }
                });
            } else {
                pagerAdapter.notifyDataSetChanged();
                scheduleRefresh();
                if (!AppUiHelper.isTablet) {
                    // Removing first keeps the listener registered exactly once, even when it was
                    // never removed.
                    viewPager.removeOnPageChangeListener(this);
                    viewPager.addOnPageChangeListener(this);
                }
            }
        } else {
            // With no ids yet, the load answers through onRequestResponse.
            channelManager.loadMiniEpgChannels(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (viewPager != null) {
            // onStop removes the page listener; onResume adds it again while the adapter exists.
            viewPager.removeOnPageChangeListener(this);
        }
        unregisterScheduleReceiver();
        cancelRefresh();
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, Object data, NetworkError error) {
        // Responses that arrive while the fragment is not visible are dropped.
        if (!isVisible()) {
            return;
        }
        if (error != null) {
            // Two specific error codes also open a popup; every error then stops the shimmer and
            // hides the section.
            if (error.getCode().equalsIgnoreCase("9937")
                    || error.getCode().equalsIgnoreCase("9938")) {
                AppUtils2.showPopupFragment(getActivity());

            }
            AppUtils.stopShimmer(loadingView);
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        switch (requestID) {
            case USER_MINI_EPG_CHANNELS:
            case CATALOG_MINI_EPG_CHANNELS:
                // The user and catalog channel requests are handled alike; an empty id list hides
                // the section.
                if (AppUtils3.isNullOrEmpty(channelManager.getMiniEpgPreviewIds())) {
                    rootView.setVisibility(View.GONE);
                    return;
                }
                if (epgDataManager.hasSchedule()) {
                    showContent();
                } else {
                    // Channels came before the schedule, so the fragment waits for the
                    // schedule-completed broadcast.
                    registerScheduleReceiver();
                }
                break;
        }
    }

    @Override
    public void onRequestFinished(RocketRequestID rocketRequestID) {
        AppUtils.startShimmer(loadingView);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int position) {
        if (!isViewReady()) {
            return;
        }
        // The tab strip's content description is set to the page index, for example "1" for the
        // now page.
        tabsLayout.setContentDescription(String.valueOf(position));
        TrackingManager.getInstance().trackEvent(getTrackingTitle(position));
    }

    @OnClick(R.id.see_all_link)
    public void onSeeAllClicked() {
        // Without a host callback there is neither tracking nor navigation.
        if (seeAllCallback == null) {
            return;
        }
        TrackingManager.getInstance().trackEvent("Home - TV Guide - See All");

        SeeAllNewCarousals seeAllConfig = sectionData.getSeeAllConfig();
        // Navigation needs the section's see-all config; without it the click is tracked but goes
        // nowhere.
        if (seeAllConfig != null) {
            seeAllCallback.openSection(seeAllConfig.getNavMenuPath(), seeAllConfig.getInitialContextMenuId());
        }
    }

    @Override
    protected void setupViews() {
        rootView = getView();
        channelManager = ChannelManager.getInstance();
        epgDataManager = EpgDataManager.getInstance();
        // Reads the config stored by newInstance; it may be null, so the title and link fall back
        // below.
        sectionData = (LayoutSectionData) getArguments().getSerializable(SECTION_CONFIG_KEY);
        // Set Title
        if (sectionData != null) {
            sectionTitleView.setText(sectionData.getTitle(false));
        } else {
            sectionTitleView.setText(Translator.getInstance().getStringById(R.string.home_mini_epg_title));
        }

        seeAllLink.setText(Translator.getInstance().getStringById(R.string.see_all_home));
        // See All is shown only for a section whose see-all config is valid.
        if (sectionData != null && sectionData.isSeeAllValid()) {
            seeAllLink.setVisibility(View.VISIBLE);
        } else {
            seeAllLink.setVisibility(View.GONE);
        }
    }

    private String getTrackingTitle(int position) {
        // Pages are 0 previous, 1 now and 2 next; any other index is tracked as now, so position 1
        // gives the On Now View event.
        switch (position) {
            case 0:
                return "Home - TV Guide - On Previous View";
            case 2:
                return "Home - TV Guide - On Next View";
            default:
                return "Home - TV Guide - On Now View";
        }
    }

    private void showContent() {
        // The shimmer stops and the spacer is hidden even when setupPager hides the section for
        // lack of a schedule.
        setupPager();
        AppUtils.stopShimmer(loadingView);
        tempEmptySpace.setVisibility(View.GONE);
    }

    private void setupTabs() {
        if (!isViewReady()) {
            return;
        }
        // Tablets show three fixed localized titles, null-checked because their binding is
        // optional. Phones link the tab strip to the pager and listen for page changes for
        // tracking.
        if (AppUiHelper.isTablet) {
            if (tabletTitlePrev != null) {
                tabletTitlePrev.setText(getLocalizedString(R.string.home_mini_epg_on_previous));
            }
            if (tabletTitleNow != null) {
                tabletTitleNow.setText(getLocalizedString(R.string.home_mini_epg_on_now));
            }
            if (tabletTitleNext != null) {
                tabletTitleNext.setText(getLocalizedString(R.string.home_mini_epg_on_next));
            }
        } else {
            if (tabsLayout != null) {
                tabsLayout.setupWithViewPager(viewPager);
            }
            viewPager.addOnPageChangeListener(this);
        }
    }

    private boolean isViewReady() {
        return isAdded() && getView() != null;
    }

    private void setupPager() {
        if (!isViewReady()) {
            return;
        }
        // Without a schedule there is nothing to page through, so the section is hidden.
        if (!epgDataManager.hasSchedule()) {
            rootView.setVisibility(View.GONE);
            return;
        }
        rootView.setVisibility(View.VISIBLE);
        // The adapter is built only once and opened on page 1; later calls only re-render it.
        if (pagerAdapter == null) {
            pagerAdapter = new MiniEpgAdapter(getActivity(), this, epgDataManager);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(1); // Set initial page to On Now
            // Setup tabs
            setupTabs();
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        // Every successful setup restarts the one-minute refresh.
        scheduleRefresh();
    }

    private void unregisterScheduleReceiver() {
        // LocalBroadcastManager ignores unregistering a receiver that is not registered, so
        // callers can call this unconditionally.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(scheduleReceiver);
    }

    private void registerScheduleReceiver() {
        // Listens only for the schedule-completed action on the in-process broadcast bus.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(scheduleReceiver, new IntentFilter("INTENT_ACTION_CHANNELS_SCHEDULE_COMPLETED"));
    }
}
