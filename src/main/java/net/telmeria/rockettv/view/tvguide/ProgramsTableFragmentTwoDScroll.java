/*
 * Shows one day's TV schedule as a grid: a channel list on the start side, a half-hour time bar
 * across the top, and one horizontal program row per channel inside a two-dimensional scroller.
 * initViews reads sizes from dimensions, builds the time bar and the channel list, and hooks up
 * the scroll listeners. onResume either starts the request chain (user channels, then favorites,
 * then schedule) or fetches the schedule directly. The schedule comes from EpgRepository when it
 * holds data for the day, or else from a ChannelManager request whose response runs fetchSchedule
 * again. A once-a-minute timer moves the now line and refreshes the current cells in each row.
 */
package net.telmeria.rockettv.view.tvguide;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dialogs.RequestCallback;

import app.navigation2.AppUiHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.api.ChannelManager;
import app.migration.EpgRepository;
import app.ui.carousel.LoopingAdapter;
import app.network.NetworkError;

import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.view.custom.LockableHorizontalScrollView;
import net.telmeria.rockettv.view.custom.TwoDScrollView;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;
import net.jawwy.tv.R;

import app.util.LocalTimeFormatter;
import app.util.Translator;

import guide.ChannelAdapter;
import guide.ProgramRowAdapter;

public class ProgramsTableFragmentTwoDScroll extends ProgramsTableFragmentBase implements RequestCallback,
        TwoDScrollView.TwoDScrollListener, ViewTreeObserver.OnScrollChangedListener, LoopingAdapter.OnItemSelectedListener {

    @BindView(R.id.channels_list)
    RecyclerView channelsRecyclerView;

    @BindView(R.id.tv_guide_loading_view)
    ProgressBar loadingView;

    @BindView(R.id.programs_schedule_table)
    TwoDScrollView scheduleTableScroller;

    @BindView(R.id.schedule_rows_holder)
    LinearLayout rowsHolder;

    @BindView(R.id.day_time_holder)
    RelativeLayout timeBarHolder;

    @BindView(R.id.day_time_scroller)
    LockableHorizontalScrollView timeBarScroll;

    @BindView(R.id.go_to_now_button)
    TextView goToNowButton;

    @BindView(R.id.now_line_head)
    TextView nowLineHead;

    @BindView(R.id.now_line_view)
    View nowLineView;

    @BindView(R.id.channel_list_scroller)
    NestedScrollView channelListScroller;

    /**
     * Full sorted channel list; a row is built for every entry, but only rows whose id is in
     * favoriteChannelIds are shown.
     */
    private List<ChannelDetails> channels;
    private List<String> favoriteChannelIds;
    private int channelListWidth;
    private Calendar selectedDate;
    /**
     * Horizontal pixel position of the current time in grid content coordinates, including the
     * channelListWidth offset; used to place the now line and decide whether it is on screen.
     */
    private int nowLinePosition;
    /**
     * Pixels per minute; one half-hour slot is 30 * minuteWidth wide in both the time bar and the
     * rows.
     */
    private int minuteWidth;
    private Timer refreshTimer;
    private LocalTimeFormatter timeFormatter;

    private ChannelManager scheduleManager;

    private int rowHeight;

    /**
     * Program rows keyed by channel id; populateSchedule clears it along with the views, and
     * loadChannels and the timer walk it.
     */
    private HashMap<String, RecyclerView> channelRows;
    private HashMap<String, List<ChannelProgram>> programsByChannel;

    /**
     * Converts the current clock time to an x offset. For example, at 9:30 with minuteWidth 5 and
     * channelListWidth 200 it gives (9*60+30)*5+200 = 3050.
     */
    private int getNowOffsetPx() {
        Calendar calendar = Calendar.getInstance();
        return ((calendar.get(Calendar.HOUR_OF_DAY) * 60) + calendar.get(Calendar.MINUTE)) * minuteWidth + channelListWidth;
    }

    /**
     * Attaches the adapter holding the full channels list, with this fragment as the item click
     * listener, and refreshes favoriteChannelIds from ChannelManager.
     */
    private void setupChannelList() {
        favoriteChannelIds = ChannelManager.getInstance().getUserChannelIds();

        final LinearLayoutManager channelsListManager = new LinearLayoutManager(getContext()) {
            // Vertical movement comes from channelListScroller, which is kept in sync with the
            // grid, so the RecyclerView itself must not scroll.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        channelsRecyclerView.setLayoutManager(channelsListManager);
        final ChannelAdapter channelsAdapter = new ChannelAdapter(channels);
        channelsAdapter.setOnItemSelectedListener(this);
        channelsRecyclerView.setAdapter(channelsAdapter);
        channelsRecyclerView.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.slide_in_start));
        channelsRecyclerView.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onPreviousDay();
        }
    }

    private void buildTimeBar() {
        // Lock time bar scroll at start
        timeBarScroll.setScrollingEnabled(false);

        // Gen 49 labels starting from 12AM
        Calendar timeCal = Calendar.getInstance();
        // Works on a copy so selectedDate is not changed; clearing the time starts the labels at
        // midnight of the selected day.
        timeCal.setTime(selectedDate.getTime());
        AppUiHelper.clearTimeOfDay(timeCal);

        final Typeface light = Typeface.create("sans-serif-light", Typeface.NORMAL);
        // Used below as start and end padding on each separator image.
        final int LABEL_PADDING = (int)getResources().getDimension(R.dimen.padding_large);

        timeBarHolder.removeAllViews();
        for (int i = 0; i <= 48; i++) {

            TextView timeLabel = new TextView(getContext());

            //Load correct font
            timeLabel.setTypeface(ResourcesCompat.getFont(getContext(),
                    Translator.getInstance().isArabic() ?
                            R.font.ar_font :
                            R.font.en_font));
            timeLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white));
            timeLabel.setTypeface(light);
            timeLabel.setText(timeFormatter.format(timeCal.getTime()).toLowerCase());
            timeLabel.setSingleLine();
            timeLabel.setEllipsize(null);
            // Gives each label a distinct id so the separator that follows it can be anchored with
            // END_OF.
            timeLabel.setId(100 + i);
            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            // The width is measured before layout so the label can be centred on its tick. For
            // example, with i = 18 (9:00), minuteWidth 5, channelListWidth 200 and a 60px label,
            // the start margin is 200 + 2700 - 30 = 2870.
            int textWidth = AppUiHelper.measureTextWidth(timeLabel);
            // We keep the time label on the time axis (e.g. 9:00 label will be over the 9:00 position)
            // To do this, we move the time label to the left (start edge) by half the width of the label
            MarginLayoutParamsCompat.setMarginStart(params,
                    channelListWidth + (i * 30 * minuteWidth) - (textWidth / 2) );
            if (i == 48) {
                // in last label we will see only the first part of the text
                params.width = AppUiHelper.measureTextWidth(timeLabel) / 2;
            }
            timeBarHolder.addView(timeLabel, params);

            if (i < 48) {
                // Adding an image view between each label for separator line
                // the width of one half-hour less the width of one label
                int lineWidth = (minuteWidth * 30) - textWidth;
                // With minuteWidth 5 and a 60px label, the separator is 150 - 60 = 90px wide, so
                // the label and its separator fill one half-hour slot.
                ImageView separator = new ImageView(getContext());
                separator.setImageResource(R.drawable.timeline_separator);
                separator.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams separatorParams =
                        new RelativeLayout.LayoutParams(lineWidth,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                separatorParams.addRule(RelativeLayout.CENTER_VERTICAL);
                separator.setPadding(LABEL_PADDING, 0, LABEL_PADDING, 0);
                //Adjust the separator position
                separatorParams.addRule(RelativeLayout.END_OF, timeLabel.getId());
                timeBarHolder.addView(separator, separatorParams);
            }

            // Steps to the next half hour; because the loop runs for i = 0..48, it covers midnight
            // through the following midnight.
            timeCal.add(Calendar.MINUTE, 30);
        }
    }

    /**
     * Compares only the DAY_OF_YEAR field of selectedDate with the current time's; the result
     * gates the now line, the scroll-to-now behaviour and the timer refresh.
     */
    private boolean isToday() {
        return selectedDate.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A null or empty map from the repository counts as a miss. On a miss the request reports back
     * through onRequestResponse, where CHANNELS_SCHEDULE_CONTENT calls this method again.
     */
    private void fetchSchedule() {
        // Channels list should be ready before calling this method
        // To reduce fetch requests, first we look for program data in EPG repository
        HashMap<String, List<ChannelProgram>> scheduleData =
                EpgRepository.getInstance().getProgramsForDay(selectedDate,
                        scheduleManager.getUserChannelIds());
        if (scheduleData != null && !scheduleData.isEmpty()) {
            // If we have data we can show it
            programsByChannel = scheduleData;
            populateSchedule();
        } else {
            scheduleManager.loadChannelsSchedule(selectedDate, this);
        }
    }

    /**
     * A channel with no programs still gets a row, backed by a new empty list. Rows for channels
     * that are not favourites are built but left GONE, so loadChannels can show them later without
     * rebuilding.
     */
    private void buildChannelRow(String channelId) {
        RecyclerView row;
        List<ChannelProgram> programsInChannel = programsByChannel.get(channelId);
        if (programsInChannel == null || programsInChannel.isEmpty()) {
            // If we don't have schedule for this channel we still need to add it to the list
            // So use an empty schedule to keep a row for the channel
            programsInChannel = new ArrayList<>();
        }
        // populateSchedule clears channelRows first, so this branch is reached only when the same
        // id appears twice in channels; that row's items are replaced and no second row is added.
        if (channelRows.containsKey(channelId)) {
            row = channelRows.get(channelId);
            ((ProgramRowAdapter) row.getAdapter()).replaceItems(programsInChannel);
        } else {
            row = new RecyclerView(getContext());
            row.setHasFixedSize(true);
            LinearLayoutManager rvLayoutManager = new LinearLayoutManager(getContext()) {
                // Rows do not scroll on their own. The TwoDScrollView moves the whole rowsHolder,
                // and this keeps every row at the same horizontal offset.
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            rvLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            row.setLayoutManager(rvLayoutManager);
            // The adapter receives the selected day's midnight in milliseconds along with the
            // channel's programs.
            row.setAdapter(new ProgramRowAdapter(getActivity(), programsInChannel, selectedDate.getTimeInMillis()));
            channelRows.put(channelId, row);
            // Width wraps to the content, so the row lays out its whole day; the height is the
            // fixed rowHeight from dimensions.
            LinearLayout.LayoutParams rowParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, rowHeight);
            rowsHolder.addView(row, rowParams);
        }
        if (favoriteChannelIds.contains(channelId)) {
            row.setVisibility(View.VISIBLE);
        } else {
            row.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds every row from programsByChannel, in channels order, after removing the old views
     * and returning both scrollers to the origin. It then either places the now line and scrolls
     * to it, or hides the line and offers the go-to-now button.
     */
    private void populateSchedule() {
        rowsHolder.removeAllViews();
        channelRows.clear();
        scheduleTableScroller.scrollTo(0, 0);
        channelListScroller.scrollTo(0, 0);
        System.gc();
        int visibleChannels = AppUiHelper.screenHeight / rowHeight;
        for (int i = 0; i < channels.size(); i++) {
            buildChannelRow(channels.get(i).getId());
        }
        loadingView.setVisibility(View.GONE);
        if (isToday()) {
            nowLineView.setVisibility(View.VISIBLE);
            nowLinePosition = getNowOffsetPx();
            updateNowLinePosition();
            // scrollToNow depends on nowLinePosition having just been set above.
            scrollToNow();
        } else {
            nowLineView.setVisibility(View.GONE);
            setGoToNowVisible(true);
        }
        if (callback != null) {
            callback.onPreviousDay();
        }
        scheduleTableScroller.setVisibility(View.VISIBLE);
    }

    /**
     * Animates only when the visibility actually changes, so repeated calls during scrolling do
     * not restart the animation.
     */
    private void setGoToNowVisible(boolean visible) {
        if (visible) {
            if (goToNowButton.getVisibility() == View.GONE) {
                goToNowButton.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.scale_up_buttom_end));
                goToNowButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (goToNowButton.getVisibility() == View.VISIBLE) {
                goToNowButton.setAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.scale_down_buttom_end));
                goToNowButton.setVisibility(View.GONE);
            }
        }
    }

    private void updateGoToNowButton() {
        int scheduleViewWidth = timeBarScroll.getWidth();
        if ((nowLinePosition >= timeBarScroll.getScrollX() &&
                nowLinePosition <= timeBarScroll.getScrollX() + scheduleViewWidth) &&
                isToday()) {
            setGoToNowVisible(false);
        } else {
            setGoToNowVisible(true);
        }
    }

    /**
     * Does nothing while the now line is hidden. Otherwise it recomputes the position from the
     * clock and moves nowLineHead by its start margin.
     */
    private void updateNowLinePosition() {
        if (nowLineView.getVisibility() == View.GONE) {
            return;
        }
        nowLinePosition = getNowOffsetPx();
        RelativeLayout.LayoutParams nowLineParams = (RelativeLayout.LayoutParams) nowLineHead.getLayoutParams();
        MarginLayoutParamsCompat.setMarginStart(nowLineParams, nowLinePosition);
        nowLineHead.setLayoutParams(nowLineParams);
    }

    /**
     * Shows the loading spinner and notifies the host callback's onRefresh.
     */
    @Override
    public void onRequestFinished(RocketRequestID requestId) {
        loadingView.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onRefresh();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_programs_table_two_d;
    }

    @Override
    public void onDestroyView() {
        // The listener is removed while channelListScroller is still bound. The timer is not
        // touched here; onPause has already cancelled it.
        channelListScroller.getViewTreeObserver().removeOnScrollChangedListener(this);
        refreshTimer = null;
        selectedDate = null;
        timeFormatter = null;
        scheduleManager = null;
        channels = null;
        favoriteChannelIds = null;
        channelRows = null;
        programsByChannel = null;
        callback = null;
        super.onDestroyView();
    }

    /**
     * The grid is the scroll source here. The channel list's scroll listener is detached while the
     * list is moved, so onScrollChanged does not push the position back into the grid, and then
     * reattached. The time bar, whose own scrolling is disabled, follows the grid's x.
     */
    @Override
    public void onTwoDScroll(int x, int y) {
        channelListScroller.getViewTreeObserver().removeOnScrollChangedListener(this);
        channelListScroller.scrollTo(0, scheduleTableScroller.getScrollY());
        channelListScroller.getViewTreeObserver().addOnScrollChangedListener(this);
        timeBarScroll.scrollTo(scheduleTableScroller.getScrollX(), 0);
        updateGoToNowButton();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled Timer cannot schedule again, which is why onResume creates a new one each
        // time.
        refreshTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTimer = new Timer();
        // The first tick comes one minute after resume, then one per minute. TimerTask runs on a
        // background thread, so the work is posted to the UI thread.
        refreshTimer.schedule(new TimerTask() {
            public void run() {
                // Run on UI thread to access UI elements
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Only today's schedule has a now line and a current program to refresh.
                        if (!isToday()) {
                            return;
                        }

                        updateNowLinePosition();
                        // Refresh the selected program and the one after it in every row
                        for (RecyclerView row : channelRows.values()) {
                            ProgramRowAdapter rowAdapter = (ProgramRowAdapter) row.getAdapter();
                            rowAdapter.notifyItemChanged(rowAdapter.getSelectedPosition());
                            rowAdapter.notifyItemChanged(rowAdapter.getSelectedPosition() + 1);
                        }
                    }
                });
            }
        }, 1000 * 60, 1000 * 60); // Update every minute

        // With no channels yet, the request chain starts with USER_CHANNELS. With channels but no
        // rows built, the schedule fetch is posted to rowsHolder's queue rather than run inline.
        if (channels == null || channels.isEmpty()) {
            scheduleManager.loadUserChannels(this);
        } else {
            if (rowsHolder.getChildCount() == 0) {
                rowsHolder.post(new Runnable() {
                    @Override
                    public void run() {
                        fetchSchedule();
                    }
                });
            }
        }
        if(channelsRecyclerView != null ){
            if(channelsRecyclerView.getAdapter() != null){
                // Rebinds every channel list item on each resume.
                channelsRecyclerView.getAdapter().notifyDataSetChanged();
            }
        }

    }

    @Override
    protected void initViews() {
        // The order matters here: dimensions and the formatter must exist before buildTimeBar,
        // channelRows before any row is built, and channels before setupChannelList. The listeners
        // are attached last.
        selectedDate = Calendar.getInstance();
        AppUiHelper.clearTimeOfDay(selectedDate);
        goToNowButton.setText(getLocalizedString(R.string.tv_guide_button_on_now));
        nowLineHead.setText(getLocalizedString(R.string.tv_guide_now_line_head));
        minuteWidth = (int)getContext().getResources().getDimension(R.dimen.tv_guid_minute_width);
        rowHeight = (int)getResources().getDimension(R.dimen.tv_guide_row_height);
        channelListWidth = (int)getContext().getResources().getDimension(R.dimen.tv_guide_channel_list_width);
        timeFormatter = new LocalTimeFormatter("hh:mm a", Translator.currentLocale());
        channelRows = new HashMap<>();
        buildTimeBar();
        scheduleManager = ChannelManager.getInstance();
        channels = scheduleManager.getSortedChannels();
        setupChannelList();

        scheduleTableScroller.setTwoDScrollListener(this);
        channelListScroller.getViewTreeObserver().addOnScrollChangedListener(this);

    }

    @OnClick(R.id.go_to_now_button)
    public void scrollToNow() {
        if (isToday()) {
            // Centres the now line in the view. For example, with nowLinePosition 3050 and a
            // 1000px time bar, it scrolls to x = 2550 and keeps the current y.
            scheduleTableScroller.smoothScrollTo(nowLinePosition - (timeBarScroll.getWidth() / 2), scheduleTableScroller.getScrollY());
        } else {
            if (callback != null) {
                // On any other day the button delegates to the host callback's onNextDay.
                callback.onNextDay();
            }
        }
    }

    /**
     * Filters the full channels list to the given ids, keeping their sorted order, for the channel
     * list. Existing rows are only shown or hidden, not rebuilt, which requires channels to be
     * non-null.
     */
    @Override
    public void loadChannels(List<String> channelIds) {
        favoriteChannelIds = channelIds;
        List<ChannelDetails> favoriteChannels = new ArrayList<>();
        for (ChannelDetails channel : channels) {
            if (channelIds.contains(channel.getId())) {
                favoriteChannels.add(channel);
            }
        }
        ((ChannelAdapter)channelsRecyclerView.getAdapter()).replaceItems(favoriteChannels);
        for (String channelId : channelRows.keySet()) {
            RecyclerView channelRow = channelRows.get(channelId);
            if (channelIds.contains(channelId)) {
                channelRow.setVisibility(View.VISIBLE);
            } else {
                channelRow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateChannels(List<String> channelIds, boolean isFavorite) {

    }

    /**
     * Uses the clicked channel's row to find its selected program. A real program opens the
     * program intent; if the row is missing, empty, null at that position or a dummy program, the
     * channel intent opens instead.
     */
    @Override
    public void onItemSelected2(int position, LoopingAdapter.ClickViewHolder vh) {
        final ChannelAdapter channelsAdapter = (ChannelAdapter)channelsRecyclerView.getAdapter();
        ChannelDetails channel = channelsAdapter.getItem(position);
        RecyclerView channelRow = channelRows.get(channel.getId());
        if (channelRow != null) {
            ProgramRowAdapter rowAdapter = (ProgramRowAdapter) channelRow.getAdapter();
            if (rowAdapter != null && rowAdapter.getItemCount() > 0) {
                int internalIndex = rowAdapter.getSelectedPosition();
                ChannelProgram program = rowAdapter.getItem(internalIndex);
                if (program != null && !program.isDummy()) {
                    // We have a current program so open that
                    getActivity().startActivity(LiveTVActivity.createProgramIntent(getActivity(), program));
                    return;
                }
            }
        }
        // We have a channel with no current program available, so we just open the channel stream
        getActivity().startActivity(LiveTVActivity.createChannelIntent(getActivity(), channel.getId()));
    }

    @Override
    public void onRequestResponse(RocketRequestID requestId, Object data, NetworkError error) {
        // Responses that arrive while the fragment is not visible are dropped.
        if (!isVisible()) { return; }
        if (error == null) {
            // Fetch response successful
            switch (requestId) {
                case USER_CHANNELS:
                    channels = ChannelManager.getInstance().getSortedChannels();
                    if (channels == null || channels.isEmpty()) {
                        // With no channels at all, the user sees a dialog, and closing it triggers
                        // the activity's back navigation.
                        AppUiHelper.showMessageDialog(null,
                                getLocalizedString(R.string.livetv_dialog_no_channels_found),
                                getLocalizedString(R.string.livetv_dialog_no_channels_found_close),
                                getActivity(),
                                new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        getActivity().onBackPressed();
                                    }
                                });
                    } else {
                        // Make sure latest list of favorite channels was loaded.
                        scheduleManager.loadFavoriteChannels(this);
                    }
                    break;
                case FAV_CHANNELS:
                    setupChannelList();
                    fetchSchedule();
                    break;
                case CHANNELS_SCHEDULE_CONTENT:
                    fetchSchedule();
                    break;
            }
        } else {
            // Fetch response failed
            loadingView.setVisibility(View.GONE);
            if (callback != null) {
                callback.onPreviousDay();
            }
            AppUiHelper.handleErrorResponse(error, getActivity());
        }
    }

    @Override
    public void showDate(Calendar date) {
        // Copies the time into selectedDate instead of keeping the caller's Calendar, then moves
        // it to midnight before fetching that day.
        selectedDate.setTimeInMillis(date.getTimeInMillis());
        AppUiHelper.clearTimeOfDay(selectedDate);
        fetchSchedule();
    }

    @Override
    public void onScrollChanged() {
        // Combined two-dimensional scroller needs to scroll in sync with vertical scrolling
        if (scheduleTableScroller != null) {
            scheduleTableScroller.setTwoDScrollListener(null);
            scheduleTableScroller.scrollTo(scheduleTableScroller.getScrollX(), channelListScroller.getScrollY());
            scheduleTableScroller.setTwoDScrollListener(this);
        }
    }
}
