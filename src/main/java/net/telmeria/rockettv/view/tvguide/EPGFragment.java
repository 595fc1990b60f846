/*
 * Drives a day-by-day TV guide grid. It fetches the user's channels, then the favourite channels,
 * then the programs for the selected date, and renders only the channels that pass the current
 * favourite or category filter. Request results arrive through onRequestResponse in the order
 * USER_CHANNELS then FAV_CHANNELS. Program data arrives through onProgramsLoaded, which rebuilds
 * the grid with refreshEpg. The calendar field is held at midnight and serves as the shared
 * selected day for loading, for the adapter's time window and for the today and past checks.
 * setupViews must run before the other entry points, because it creates the calendar, the
 * managers, the favourite list and the adapter they all use.
 */
package net.telmeria.rockettv.view.tvguide;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.sgerges.epgview.core.EPGView;
import com.sgerges.epgview.core.a_2;
import com.sgerges.epgview.core.b_2;

import app.api.ChannelManager;
import epg.EpgCallback;
import app.config.EpgDataManager;
import app.dialogs.RequestCallback;
import app.navigation2.AppUiHelper;
import app.network.ViewClickTracker;
import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;
import app.util.AppUtils3;
import app.util.ImageLoader;
import app.util.LocalTimeFormatter;
import app.util.Translator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.network.NetworkError;

import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;
import net.jawwy.tv.R;

/**
 * Acts as both the program-loader callback and the request callback, so every asynchronous result
 * comes back to this instance. The callback field used for day changes is inherited rather than
 * declared here.
 */
public class EPGFragment extends ProgramsTableFragmentBase implements EpgCallback, RequestCallback {

    @BindView(R.id.tv_guide_epg_view)
    EPGView epgView;

    @BindView(R.id.go_to_now_button)
    TextView goToNowButton;

    @BindView(R.id.go_to_now_button_tablet_start)
    TextView goToNowButtonStart;

    @BindView(R.id.go_to_now_button_tablet_end)
    TextView goToNowButtonEnd;

    @BindView(R.id.tv_guide_loading_view)
    ProgressBar loadingView;
    /**
     * Set by the long-click listener so that the next selection callback returns without acting;
     * the handler that consumes it clears it again.
     */
    boolean ignoreNextSelection = false;

    private EpgDataManager programLoader;
    private ChannelManager channelManager;
    private List<ChannelDetails> channels;
    /**
     * Channel ids that decide which channels are shown while no category filter is set. setupViews
     * creates and fills it, and loadChannels replaces its contents wholesale.
     */
    private List<String> favoriteIds;
    /**
     * Category filter. While it is null the favourite list decides what is shown; a non-null list
     * overrides the favourites.
     */
    private List<String> filterIds;
    private Calendar calendar;
    private EpgAdapter adapter;
    /**
     * Program lists keyed by channel id. It stays null until the first onProgramsLoaded, and
     * refreshEpg does nothing while it is null.
     */
    private Map<String, List<ChannelProgram>> programsByChannel;

    /**
     * Compares only the day-of-year of the selected date with the current day. The calendar is
     * kept at midnight, so the time of day plays no part.
     */
    private boolean isDateInPast() {
        return calendar.get(Calendar.DAY_OF_YEAR) < Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    private boolean isDateToday() {
        return calendar.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Both tablet buttons record the click and then reuse scrollToNow, so they behave like the
     * phone button that the binding class wires up.
     */
    private void onGoToNowStartClicked(final View view) {
        ViewClickTracker.trackClick(view);
        scrollToNow();
    }

    private void onGoToNowEndClicked(final View view) {
        ViewClickTracker.trackClick(view);
        scrollToNow();
    }

    /**
     * The loader reports back through onProgramsLoaded, because this fragment is passed as the
     * callback.
     */
    private void loadPrograms() {
        programLoader.loadPrograms(calendar, this);
    }

    /**
     * Builds the grid data from the channels, the active filter and the program map. When reset is
     * true, it then positions the grid depending on whether the selected day is today, in the past
     * or in the future.
     */
    private void refreshEpg(boolean reset) {
        if (programsByChannel == null) {
            return;
        }

        // Holds the last program index of the first channel that gets rendered; for example, 12
        // programs give 11. Later channels never change it, and it is only used when positioning
        // past days.
        int maxProgramCount = 0;
        // Insertion order keeps the channels in the manager's sorted order. Channels with no entry
        // in the program map are left out.
        LinkedHashMap<ChannelDetails, List<ChannelProgram>> channelsToRender = new LinkedHashMap<>();
        for (ChannelDetails channel : channels) {
            // With no category filter the favourite ids decide; once updateChannels has stored a
            // category list, that list decides instead.
            if (filterIds == null ? favoriteIds.contains(channel.getId()) : filterIds.contains(channel.getId())) {
                List<ChannelProgram> programs = programsByChannel.get(channel.getId());
                if (programs != null) {
                    channelsToRender.put(channel, programs);
                    if (maxProgramCount == 0) {
                        maxProgramCount = programs.size() - 1;
                    }
                }
            }
        }

        adapter.setDataForDate(channelsToRender, calendar.getTimeInMillis());
        // Looks the grid view up again from the fragment's root if the bound field was cleared
        // while the view still exists.
        if (epgView == null && getView() != null) {
            epgView = getView().findViewById(R.id.tv_guide_epg_view);
        }
        epgView.M();
        if (reset) {
            final int pos = maxProgramCount;
            // Posting defers the positioning until the view handles its message queue, which is
            // after this call and the data update above have finished.
            epgView.post(() -> {
                if (isDateToday()) {
                    epgView.U(true);
                } else if (isDateInPast()) {
                    // Past days use the saved last-program index, while future days use zero for
                    // both positions.
                    epgView.T(0, pos, true);
                } else {
                    epgView.T(0, 0, true);
                }
            });
        }
    }

    /**
     * Called from the listener registered in setupViews; the buttons count as visible whenever the
     * view's H() result is false. On tablets, the view's G() result for the selected day picks the
     * side: 1 shows the start button, 2 shows the end button, and any other value leaves both as
     * they are.
     */
    private void updateGoToNowVisibility(EPGView view) {
        boolean isVisible = !view.H();

        if (AppUiHelper.isTablet) {
            // Returns when the fields have been cleared, for example after the binding was
            // unbound.
            if (goToNowButtonStart == null || goToNowButtonEnd == null) {
                return;
            }
            if (isVisible) {
                if (view.G(calendar.getTimeInMillis()) == 1) {
                    // Visibility changes only when the state actually flips, so repeated callbacks
                    // with an unchanged state do nothing.
                    if (goToNowButtonStart.getVisibility() == View.GONE) {
                        goToNowButtonStart.setVisibility(View.VISIBLE);
                        if (goToNowButtonEnd.getVisibility() == View.VISIBLE)
                            goToNowButtonEnd.setVisibility(View.GONE);
                    }
                } else if (view.G(calendar.getTimeInMillis()) == 2) {
                    if (goToNowButtonEnd.getVisibility() == View.GONE) {
                        goToNowButtonEnd.setVisibility(View.VISIBLE);
                        if (goToNowButtonStart.getVisibility() == View.VISIBLE)
                            goToNowButtonStart.setVisibility(View.GONE);
                    }
                }
            } else {
                if (goToNowButtonStart.getVisibility() == View.VISIBLE)
                    goToNowButtonStart.setVisibility(View.GONE);
                if (goToNowButtonEnd.getVisibility() == View.VISIBLE)
                    goToNowButtonEnd.setVisibility(View.GONE);
            }
        } else {
            if (goToNowButton == null) {
                return;
            }
            if (isVisible) {
                if (goToNowButton.getVisibility() == View.GONE) {
                    // The scale animations play only on a real transition, because the visibility
                    // checks stop repeated callbacks from replaying them.
                    goToNowButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_up_buttom_end));
                    goToNowButton.setVisibility(View.VISIBLE);
                }
            } else {
                if (goToNowButton.getVisibility() == View.VISIBLE) {
                    goToNowButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.scale_down_buttom_end));
                    goToNowButton.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        if (loadingView == null)
            return;
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onProgramsLoaded(Map<String, List<ChannelProgram>> programs) {
        // Stores the map and rebuilds with reset. Any exception from the rebuild is caught and
        // dropped here, so it never reaches the loader.
        programsByChannel = programs;

        try {
            refreshEpg(true);
        } catch (Exception e) {

        }
    }

    @Override
    public void showLoading() {
        if (loadingView == null)
            return;
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Turns the spinner on when a request completes; the FAV_CHANNELS branch or an error turns it
     * off again.
     */
    @Override
    public void onRequestFinished(RocketRequestID apiCall) {
        showLoading();
    }

    @Override
    public void onRequestResponse(RocketRequestID apiCall, final Object result, NetworkError error) {
        // Any error hides the spinner, hands the error to the shared handler and stops before the
        // switch.
        if (error != null) {
            hideLoading();
            AppUiHelper.handleErrorResponse(error, getActivity());
            return;
        }

        switch (apiCall) {
            case USER_CHANNELS:
                // Channels are reread from the manager once the user-channel request has finished.
                channels = ChannelManager.getInstance().getSortedChannels();
                // With no channels the guide has nothing to show, so a message dialog appears and
                // dismissing it backs out of the screen.
                if (channels == null || channels.isEmpty()) {
                    AppUiHelper.showMessageDialog(null,
                            getLocalizedString(R.string.livetv_dialog_no_channels_found),
                            getLocalizedString(R.string.livetv_dialog_no_channels_found_close),
                            getActivity(), new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    getActivity().onBackPressed();
                                }
                            });
                    return;
                }

                // Favourites are seeded from the user's channel ids only when the list is empty.
                if (favoriteIds == null || favoriteIds.isEmpty()) {
                    favoriteIds.addAll(channelManager.getUserChannelIds());
                }
                // Chains the favourite-channel request, whose response comes back here as
                // FAV_CHANNELS.
                channelManager.loadFavoriteChannels(this);
                if (callback != null) {
                    callback.onPreviousDay();
                }
                break;

            // Last step of the chain: the spinner goes off and programs for the selected day are
            // requested.
            case FAV_CHANNELS:
                hideLoading();
                loadPrograms();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_programs_table_epg;
    }

    /**
     * With no channels yet, the whole request chain starts again from the user-channel request.
     * Otherwise that request is skipped, and the adapter's q() result decides between reloading
     * programs and only calling the view's M().
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppUtils3.isNullOrEmpty(channels)) {
            channelManager.loadUserChannels(this);
        } else if (adapter.q()) {
            loadPrograms();
        } else {
            epgView.M();
        }
    }

    @Override
    protected void setupViews() {
        // Clear time to compare
        calendar = Calendar.getInstance();
        // Starting at midnight lets the calendar serve directly as the adapter's day start and as
        // the basis for the day comparisons.
        AppUiHelper.clearTimeOfDay(calendar);
        // Phones use one button. Tablets use two side buttons whose labels and backgrounds are set
        // here, with the two backgrounds swapped when the language is Arabic.
        if (!AppUiHelper.isTablet) {
            goToNowButton.setText(getLocalizedString(R.string.tv_guide_button_on_now));
        } else {
            goToNowButtonEnd.setText(getLocalizedString(R.string.tv_guide_button_on_now_tablet));
            goToNowButtonStart.setText(getLocalizedString(R.string.tv_guide_button_on_now_tablet));
            if (Translator.getInstance().isArabic()) {
                goToNowButtonEnd.setBackground((getContext().getResources().getDrawable(R.drawable.start_on_now_bg)));
                goToNowButtonStart.setBackground((getContext().getResources().getDrawable(R.drawable.end_on_now_epg)));
            } else {
                goToNowButtonEnd.setBackground((getContext().getResources().getDrawable(R.drawable.end_on_now_epg)));
                goToNowButtonStart.setBackground((getContext().getResources().getDrawable(R.drawable.start_on_now_bg)));
            }
        }

        programLoader = EpgDataManager.getInstance();
        // Load channels list
        channelManager = ChannelManager.getInstance();
        channels = channelManager.getSortedChannels();
        // A new list is filled with the manager's ids, so the later clear and addAll in
        // loadChannels work on this fragment's own list.
        favoriteIds = new ArrayList<>();
        favoriteIds.addAll(channelManager.getUserChannelIds());

        epgView.requestFocus();
        // Every callback from this listener re-evaluates which go-to-now button should be visible.
        epgView.r(new EPGView.l_2() {
            @Override
            public void a(EPGView view) {
                updateGoToNowVisibility(view);
            }
        });
        epgView.setOnTouchModeChangedListener(new EPGView.m_2() {
            @Override
            public void a(int newMode) {
            }
        });

        if (AppUiHelper.isTablet) {
            goToNowButtonStart.setOnClickListener(view -> onGoToNowStartClicked(view));
            goToNowButtonEnd.setOnClickListener(view -> onGoToNowEndClicked(view));
        }
        adapter = new EpgAdapter();
        epgView.setAdapter(adapter);
        // A long press on the channel column (program position -1) opens live TV for that channel,
        // but the guest check and the access check can each stop it first. A long press on a
        // program opens its details screen. Every path returns false, and ignoreNextSelection is
        // set before anything else.
        epgView.setOnItemLongClickListener(new a_2.c_2() {
            @Override
            public boolean a(a_2 parent, View cell, int channelPosition, int programPosition, long id) {
                ignoreNextSelection = true;
                if (programPosition == -1) {
                    if (AppUiHelper.showGuestBlockedDialog(getActivity(), false)) {
                        return false;
                    }
                    if (AppUiHelper.checkUserAccess(getActivity())) {
                        return false;
                    }
                    ChannelDetails channel = adapter.a(channelPosition);
                    TrackingManager.getInstance().trackEventList("TV Guide - Channel Click", AnalyticsProperties.channelProperties(channel));
                    getActivity().startActivity(LiveTVActivity.createChannelIntent(getActivity(), channel.getId()));
                } else {
                    ChannelProgram program = adapter.h(channelPosition, programPosition);
                    TrackingManager.getInstance().trackEventList("TV Guide - Program Click", AnalyticsProperties.programItemProperties(program));
                    Navigation.findNavController(getView()).navigate(TvGuideDirections.actionToProgrammeDetails(program));
                }
                return false;
            }
        });
        // These handlers mirror the long-press actions, but each first consumes a pending
        // ignoreNextSelection. Channel selection applies the guest and access checks, while
        // program selection applies neither.
        epgView.setmOnEPGItemSelectedListener(new EPGView.k_2() {
            @Override
            public void a(a_2 parent, int channelPosition) {
                if (ignoreNextSelection) {
                    ignoreNextSelection = false;
                    return;
                }
                if (AppUiHelper.showGuestBlockedDialog(getActivity(), false)) {
                    return;
                }
                if (AppUiHelper.checkUserAccess(getActivity())) {
                    return;
                }
                ChannelDetails channel = adapter.a(channelPosition);
                TrackingManager.getInstance().trackEventList("TV Guide - Channel Click", AnalyticsProperties.channelProperties(channel));
                getActivity().startActivity(LiveTVActivity.createChannelIntent(getActivity(), channel.getId()));
            }

            @Override
            public void b(a_2 parent, int channelPosition, int programPosition) {
                if (ignoreNextSelection) {
                    ignoreNextSelection = false;
                    return;
                }
                ChannelProgram program = adapter.h(channelPosition, programPosition);
                TrackingManager.getInstance().trackEventList("TV Guide - Program Click", AnalyticsProperties.programItemProperties(program));
                Navigation.findNavController(getView()).navigate(TvGuideDirections.actionToProgrammeDetails(program));
            }
        });
    }

    /**
     * When the selected day is today, this calls the view's U(true) and logs an On Now event. On
     * any other day it logs a Today event and asks the host callback for onNextDay. The button
     * labels set in showDate match these two cases.
     */
    @OnClick(R.id.go_to_now_button)
    public void scrollToNow() {
        if (isDateToday()) {
            epgView.U(true);
            TrackingManager.getInstance().trackEvent("TV Guide - On Now Click");
        } else {
            TrackingManager.getInstance().trackEvent("TV Guide - Today Click");
            if (callback != null) {
                callback.onNextDay();
            }
        }
    }

    /**
     * Replaces the favourite ids with the given ones, drops any category filter and rebuilds with
     * reset. Nothing is rendered until programs have loaded at least once.
     */
    @Override
    public void loadChannels(List<String> channelIds) {
        filterIds = null;
        favoriteIds.clear();
        favoriteIds.addAll(channelIds);
        refreshEpg(true);
    }

    /**
     * Only a category update stores the list. It takes effect at the next refreshEpg, since no
     * rebuild happens here.
     */
    @Override
    public void updateChannels(List<String> channelIds, boolean fromCategory) {
        if (fromCategory) {
            filterIds = new ArrayList<>();
            filterIds = channelIds;
        }

    }

    /**
     * Copies the time into the existing calendar instead of keeping the passed object, so the
     * midnight reset never alters the caller's calendar. It then reloads programs and relabels the
     * buttons: the on-now text for today and the today text otherwise, so picking tomorrow shows
     * the today label.
     */
    @Override
    public void showDate(Calendar calendar) {
        this.calendar.setTimeInMillis(calendar.getTimeInMillis());
        AppUiHelper.clearTimeOfDay(this.calendar);
        loadPrograms();

        if (AppUiHelper.isTablet) {
            goToNowButtonEnd.setText(isDateToday() ? getLocalizedString(R.string.tv_guide_button_on_now) : getLocalizedString(R.string.tv_guide_button_on_now_today));
            goToNowButtonStart.setText(isDateToday() ? getLocalizedString(R.string.tv_guide_button_on_now) : getLocalizedString(R.string.tv_guide_button_on_now_today));
        } else {
            goToNowButton.setText(isDateToday() ? getLocalizedString(R.string.tv_guide_button_on_now) : getLocalizedString(R.string.tv_guide_button_on_now_today));
        }
    }

    /**
     * Grid adapter that builds channel cells, program cells, the now-line head and the time-header
     * cells, with the displayed time window fixed to the selected day.
     */
    private class EpgAdapter extends b_2<ChannelDetails, ChannelProgram> {
        private long dayStart;
        private long dayEnd;
        /**
         * Favourite ids read when the adapter is created; they only drive the favourite icon on
         * channel cells.
         */
        private List<String> favoriteChannelIds = ChannelManager.getInstance().getFavoriteChannelIds();

        /**
         * 12-hour clock with an AM/PM marker in the current locale; for example, 21:30 formats as
         * 09:30 PM in an English locale.
         */
        private LocalTimeFormatter timeFormatter =
                new LocalTimeFormatter("hh:mm a", Translator.currentLocale());
        /**
         * Padding sizes are resolved to pixels once, when the adapter is created.
         */
        private int paddingLarge = getResources().getDimensionPixelSize(R.dimen.padding_large);
        private int paddingNormal = getResources().getDimensionPixelSize(R.dimen.padding_normal);
        private Drawable liveIcon = ContextCompat.getDrawable(getActivity(), R.drawable.ic_tiny_play);

        @Override
        protected View l(ChannelDetails channel, View convertView, ViewGroup parent) {
            // Recycled cells skip inflation, so the data holder's height is forced to MATCH_PARENT
            // only when a cell is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.epg_channel_cell, parent, false);
                convertView.findViewById(R.id.channel_data_holder).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            TextView channelNumber = convertView.findViewById(R.id.channel_number);
            channelNumber.setText(Translator.formatInteger(channel.getChannelNumber()));

            ImageView icon = convertView.findViewById(R.id.channel_logo);
            ImageLoader.newImageRequest()
                    .setData(AppUiHelper.getThumbnailImage(channel))
                    .setView(icon)
                    .load();
            icon.setContentDescription(channel.getChannelTitle());

            // Set both ways on every bind, because a reused cell may still carry the previous
            // channel's state.
            convertView.findViewById(R.id.channel_fav_icon)
                    .setVisibility(favoriteChannelIds.contains(channel.getId()) ? View.VISIBLE : View.GONE);

            return convertView;
        }

        @Override
        protected View m(View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.epg_now_line_head, parent, false);
            }

            ((TextView) convertView).setText(Translator.getInstance().getStringById(R.string.tv_guide_now_line_head));

            return convertView;
        }

        @Override
        protected View n(ChannelProgram program, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.tv_guide_program_cell, parent, false);
            }

            TextView title = convertView.findViewById(R.id.program_title);
            TextView timing = convertView.findViewById(R.id.program_timing);

            // Padding is reapplied on every bind rather than only at inflation.
            convertView.setPaddingRelative(paddingLarge, paddingNormal, paddingLarge, paddingNormal);

            String programTitle = Translator.getInstance().resolveLocalized(program.getTitle());
            title.setText(programTitle);
            // Produces text such as "09:00 PM - 10:30 PM" from the program's start and end times.
            timing.setText(String.format("%s - %s", timeFormatter.format(new Date(program.getStartTime())),
                    timeFormatter.format(new Date(program.getEndTime()))));

            // Live programs get the play icon before the title, and the timing line is indented by
            // the icon width plus the title's drawable padding so both lines start at the same x.
            // Other programs clear both settings, because a recycled cell may have been live.
            if (program.detectShowingStatus() == ChannelProgram.ShowingStatus.LIVE) {
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(liveIcon, null, null, null);
                timing.setPaddingRelative(liveIcon.getIntrinsicWidth() + title.getCompoundDrawablePadding(),
                        0, 0, 0);
            } else {
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                timing.setPaddingRelative(0, 0, 0, 0);
            }

            return convertView;
        }

        @Override
        protected View o(Long column, View convertView, ViewGroup parent) {
            // column is a time in milliseconds. A recycled view is reused as a TextView, otherwise
            // a new one is created, and all styling is reapplied each time.
            TextView textView = convertView != null ? (TextView) convertView : new TextView(getContext());

            textView.setTypeface(ResourcesCompat.getFont(
                    getContext(), Translator.getInstance().isArabic() ? R.font.ar_font : R.font.en_font));

            textView.setFocusable(false);
            textView.setBackgroundColor(0xFF000000);
            String timing = timeFormatter.format(new Date(column));
            textView.setText(timing);
            textView.setTextColor(Color.WHITE);
            // setPadding takes raw pixels, so this is 9 px whatever the screen density.
            textView.setPadding(9, 9, 9, 9);
            textView.setGravity(Gravity.CENTER);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setVisibility(View.VISIBLE);

            return textView;
        }

        /**
         * Times come from the ChannelProgram that h returns for the given row and column.
         */
        @Override
        public long j(int row, int column) {
            return h(row, column).getStartTime();
        }

        @Override
        public long b(int row, int column) {
            return h(row, column).getEndTime();
        }

        /**
         * The window bounds come only from setDataForDate.
         */
        @Override
        public long p() {
            return dayStart;
        }

        @Override
        public long k() {
            return dayEnd;
        }

        /**
         * For example, a startOfDay at midnight gives a dayEnd 86,400,000 ms later, at the next
         * midnight; the channel-to-programs map goes to t.
         */
        public void setDataForDate(LinkedHashMap<ChannelDetails, List<ChannelProgram>> data, long startOfDay) {
            super.t(data);
            dayStart = startOfDay;
            dayEnd = dayStart + TimeUnit.HOURS.toMillis(24);
        }
    }
}
