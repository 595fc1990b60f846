/*
 * Draws one day of a TV guide as a table. A channel list sits on one side, each channel gets a
 * horizontally scrolling RecyclerView row of programs, and a half-hour time bar runs on top, with
 * a now line marking the current time. Loading runs as a chain: onResume asks ChannelManager for
 * the user's channels, the USER_CHANNELS response asks for favorites, and the FAV_CHANNELS
 * response sets up the channel list and asks EpgDataManager for the selected day's programs.
 * onProgramsLoaded then rebuilds every row. A transparent touch view feeds a GestureDetector whose
 * listener replays each scroll and fling on all scrollers at once, so they move together.
 * channelRows, keyed by channel id, is the shared map that the timer, gestures, filtering and
 * scrollToNow all walk.
 */
package net.telmeria.rockettv.view.tvguide;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dialogs.RequestCallback;

import app.navigation2.AppUiHelper;

import app.api.ChannelManager;

import app.ui.carousel.LoopingAdapter;

import app.config.EpgDataManager;
import epg.EpgCallback;

import app.util.LocalTimeFormatter;
import app.util.Translator;

import analytics2.AnalyticsProperties;
import analytics2.TrackingManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.view.custom.HorizontalScrollViewCompat;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;
import net.jawwy.tv.R;

import app.network.NetworkError;

import guide.ChannelsAdapter;
import guide.ProgramRowAdapter;

/**
 * Serves as its own callback for channel requests (RequestCallback), taps in the channel list
 * (OnItemSelectedListener) and program loading (EpgCallback).
 */
public class ProgramsTableFragmentOld extends ProgramsTableFragmentBase implements RequestCallback, LoopingAdapter.OnItemSelectedListener, EpgCallback {

    @BindView(R.id.channels_list_scroller)
    NestedScrollView channelsListScroller;
    @BindView(R.id.channels_list)
    RecyclerView channelsRecyclerView;
    @BindView(R.id.tv_guide_loading_view)
    ProgressBar loadingView;
    @BindView(R.id.programs_schedule_table)
    ScrollView scheduleTableScroller;
    @BindView(R.id.schedule_rows_holder)
    LinearLayout rowsHolder;
    @BindView(R.id.day_time_holder)
    RelativeLayout timeBarHolder;
    @BindView(R.id.day_time_scroller)
    HorizontalScrollViewCompat timeBarScroll;
    @BindView(R.id.go_to_now_button)
    TextView goToNowButton;
    @BindView(R.id.now_line_head)
    TextView nowLineHead;
    @BindView(R.id.now_line_view)
    View nowLineView;
    @BindView(R.id.touch_listener)
    View touchListenerView;
    /**
     * pixelsPerMinute sets the horizontal scale, so a half-hour slot is 30 times it wide.
     * channelListWidth is the left offset that puts midnight after the channel column in
     * left-to-right layouts. nowLinePosition is the last x offset computed by computeNowOffset.
     */
    private int channelListWidth, pixelsPerMinute, nowLinePosition;
    private Calendar selectedDate;
    private ChannelsAdapter channelsAdapter;
    private LocalTimeFormatter timeFormatter;
    /**
     * One row per channel id, rebuilt from scratch on every program load and walked whenever all
     * rows must scroll or refresh together.
     */
    private HashMap<String, RecyclerView> channelRows;
    /**
     * A channel in channels but not in this list keeps its row, with visibility GONE.
     */
    private List<String> visibleChannelIds;
    private Timer refreshTimer;
    private EpgDataManager programLoader;
    /**
     * The latest EPG result, read by createChannelRow; a channel with no entry gets an empty row.
     */
    private Map<String, List<ChannelProgram>> programsByChannel;
    private List<ChannelDetails> channels;
    private ChannelManager channelManager;

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_programs_table_old;
    }

    @Override
    public void onDestroyView() {
        // Drops references to data and helpers so they are not held with the fragment; the timer
        // itself is cancelled in onPause, which always runs before onDestroyView.
        refreshTimer = null;
        selectedDate = null;
        timeFormatter = null;
        channelManager = null;
        programLoader = null;
        channels = null;
        visibleChannelIds = null;
        channelRows = null;
        programsByChannel = null;
        callback = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the per-minute refresh while the fragment is paused. onResume builds a new Timer
        // because a cancelled java.util.Timer cannot be scheduled again.
        refreshTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // configure a timer to refresh the Now Line every minute
        refreshTimer = new Timer();
        // Fires at once and then every 60,000 ms. TimerTask runs on the timer's background thread,
        // so the view work is posted to the UI thread.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            updateNowLine();
                            // Each row's adapter rebinds the item at getNowPosition() and the one
                            // after it, refreshing the cells around the current time.
                            for (RecyclerView row : channelRows.values()) {
                                ProgramRowAdapter adapter = (ProgramRowAdapter) row.getAdapter();
                                adapter.notifyItemChanged(adapter.getNowPosition());
                                adapter.notifyItemChanged(adapter.getNowPosition() + 1);
                            }
                        } catch (Throwable th) {
                            // Errors are printed and swallowed so a failed refresh does not crash
                            // the UI thread and later ticks still run.
                            th.printStackTrace();
                        }
                    }
                });
            }
        }, 0, 1000 * 60);

        // With no channels yet, the load chain starts. If channels exist but no rows were built,
        // programs are requested again, posted so the request runs on a later turn of the UI loop.
        if (channels == null || channels.isEmpty()) {
            channelManager.loadUserChannels(this);
        } else if (rowsHolder.getChildCount() == 0) {
            rowsHolder.post(new Runnable() {
                @Override
                public void run() {
                    requestPrograms();
                }
            });
        }
        if (channelsRecyclerView != null && channelsRecyclerView.getAdapter() != null) {
            // Rebinds the channel list items when the fragment comes back into view.
            channelsRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void setupViews() {
        // All table touches land on touchListenerView and go through this detector, so
        // gestureListener drives every scroller rather than letting each one scroll on its own.
        final GestureDetector gestureScannerListen = new GestureDetector(getContext(), gestureListener);
        touchListenerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final boolean result = gestureScannerListen.onTouchEvent(motionEvent);
                return result;
            }
        });

        // initialize fields
        selectedDate = Calendar.getInstance();
        // selectedDate holds midnight of the shown day; buildTimeBar counts its labels from it and
        // showDate truncates the same way.
        AppUiHelper.clearTimeOfDay(selectedDate);
        goToNowButton.setText(getLocalizedString(R.string.tv_guide_button_on_now));
        nowLineHead.setText(getLocalizedString(R.string.tv_guide_now_line_head));
        // Dimensions are truncated to whole pixels; at 4 px per minute a half-hour slot is 120 px
        // and the whole day 5,760 px. These two values and timeFormatter must be set before
        // buildTimeBar runs, since it formats and positions labels with them.
        pixelsPerMinute = (int) getContext().getResources().getDimension(R.dimen.tv_guid_minute_width);
        channelListWidth = (int) getContext().getResources().getDimension(R.dimen.tv_guide_channel_list_width);
        // 12-hour clock with an AM/PM marker in the app's current locale, used for the time bar
        // labels.
        timeFormatter = new LocalTimeFormatter("hh:mm a", Translator.currentLocale());
        channelRows = new HashMap<>();

        // build the time bar
        buildTimeBar();

        // initialize providers
        channelManager = ChannelManager.getInstance();
        programLoader = EpgDataManager.getInstance();

        // setup the channels list
        setupChannelList();

        // handles the time bar scroll - refreshes the "On Now" button
        timeBarScroll.setScrollListener(new HorizontalScrollViewCompat.ScrollListener() {
            @Override
            public void onScrolled(int x, int y, int ox, int oy) {
                // Every time-bar scroll, whether from a gesture or from scrollToNow, rechecks
                // whether the now line is on screen and shows or hides the button.
                onTimeBarScrolled();
            }
        });
    }

    /**
     * For today this centres the now line and shifts every row by the same dx; for other days it
     * calls callback.onNextDay. A null nowButton marks a call from code, which is not tracked.
     */
    @OnClick(R.id.go_to_now_button)
    public void scrollToNow(View nowButton) {
        if (isToday()) {
            // stop all scrolling movement
            MotionEvent cancel = MotionEvent.obtain(100, 100, MotionEvent.ACTION_DOWN, 0, 0, 0);
            // An ACTION_DOWN fed to the time bar halts its running fling, and the rows are stopped
            // directly, so motion already under way does not fight the jump.
            timeBarScroll.onTouchEvent(cancel);
            for (RecyclerView row : channelRows.values()) {
                row.stopNestedScroll();
                row.stopScroll();
            }

            // send scroll position to now
            int dx = nowLinePosition - timeBarScroll.getScrollX() - timeBarScroll.getWidth() / 2;
            timeBarScroll.scrollBy(dx, 0);
            // Rows get the same relative dx rather than an absolute position, so they stay lined
            // up with the time bar only as long as they were lined up before.
            for (RecyclerView row : channelRows.values()) {
                row.scrollBy(dx, 0);
            }

            // track On Now click
            if (nowButton != null) TrackingManager.getInstance().trackEvent("TV Guide - On Now Click");
        } else {
            if (callback != null)callback.onNextDay();

            // track Today click
            if (nowButton != null) TrackingManager.getInstance().trackEvent("TV Guide - Today Click");
        }
    }

    /**
     * Turns overlay gestures into scrolls of every scroller: vertical movement goes to the channel
     * list and the table, and horizontal movement goes to the time bar and each row.
     */
    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            // Forwarding the down event lets each scroller stop a running fling. Returning true
            // makes the overlay's onTouch return true for ACTION_DOWN, so the overlay keeps
            // receiving the rest of the gesture.
            channelsListScroller.onTouchEvent(e);
            scheduleTableScroller.onTouchEvent(e);
            timeBarScroll.onTouchEvent(e);
            for (RecyclerView row : channelRows.values()) {
                row.stopNestedScroll();
                row.stopScroll();
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            channelsListScroller.u((int) velocityY * -1);
            // Velocities are negated because a finger moving up yields a negative velocityY, while
            // scrolling the content down needs a positive fling value.
            scheduleTableScroller.fling((int) velocityY * -1);
            timeBarScroll.fling((int) velocityX * -1);
            for (RecyclerView row : channelRows.values()) {
                row.fling((int) velocityX * -1, (int) velocityY * -1);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX and distanceY are the last step's movement in scroll direction (old
            // position minus new), so they go to scrollBy unchanged. The time bar and rows take
            // only the horizontal part.
            channelsListScroller.scrollBy((int) distanceX, (int) distanceY);
            scheduleTableScroller.scrollBy((int) distanceX, (int) distanceY);
            timeBarScroll.scrollBy((int) distanceX, 0);

            for (RecyclerView row : channelRows.values()) {
                row.scrollBy((int) distanceX, 0);
            }

            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap is replayed as DOWN then UP on the table or the channel list, whichever
            // contains it, with the table tested first. A tap anywhere else, such as on the time
            // bar, is not consumed.
            boolean eventConsumed = false;

            // get the view that matches the tap coordinates
            Rect schedulesRect = new Rect();
            scheduleTableScroller.getHitRect(schedulesRect);
            Rect channelsRect = new Rect();
            channelsListScroller.getHitRect(channelsRect);
            View viewToDispatch = null;
            if (schedulesRect.contains((int) e.getX(), (int) e.getY())) {
                viewToDispatch = scheduleTableScroller;
            } else if (channelsRect.contains((int) e.getX(), (int) e.getY())) {
                viewToDispatch = channelsListScroller;
            }

            // dispatch the touch event
            if (viewToDispatch != null) {
                // Subtracting the view's x and y moves the event into that view's local
                // coordinates. offsetLocation changes e in place, so both dispatches reuse the
                // shifted event.
                e.offsetLocation(-viewToDispatch.getX(), -viewToDispatch.getY());
                e.setAction(MotionEvent.ACTION_DOWN);
                viewToDispatch.dispatchTouchEvent(e);
                eventConsumed = true;

                e.setAction(MotionEvent.ACTION_UP);
                viewToDispatch.dispatchTouchEvent(e);
            }
            return eventConsumed;
        }
    };

    @Override
    public void loadChannels(List<String> ids) {
        // Applies a channel filter. The list shows only channels whose id is in ids, in the sorted
        // channels order, and rows outside the filter are hidden rather than removed so they can
        // come back without a rebuild. Each contains call scans the ids list.
        visibleChannelIds = ids;

        // reassemble the channels list
        List<ChannelDetails> filteredChannels = new ArrayList<>();
        for (ChannelDetails channel : channels) {
            if (ids.contains(channel.getId())) {
                filteredChannels.add(channel);
            }
        }
        ((ChannelsAdapter) channelsRecyclerView.getAdapter()).setVisibleChannels(filteredChannels);

        // update rows
        for (String rowKey : channelRows.keySet()) {
            RecyclerView row = channelRows.get(rowKey);
            if (ids.contains(rowKey)) row.setVisibility(View.VISIBLE);
            else row.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateChannels(List<String> ids, boolean scrollToFirst) {}

    @Override
    public void showDate(Calendar selectedDate) {
        // Copies only the instant of the argument into the existing selectedDate, so the caller's
        // Calendar is not kept, then truncates it to midnight before requesting that day's
        // programs.
        this.selectedDate.setTimeInMillis(selectedDate.getTimeInMillis());
        AppUiHelper.clearTimeOfDay(this.selectedDate);

        // load schedules for the new date
        requestPrograms();

        // update the "On Now" button text
        goToNowButton.setText(getLocalizedString(isToday() ? R.string.tv_guide_button_on_now : R.string.tv_guide_button_on_now_today));
    }

    @Override
    public void onProgramsLoaded(Map<String, List<ChannelProgram>> programsByChannel) {
        // Stored before buildScheduleRows because createChannelRow reads it for each channel.
        this.programsByChannel = programsByChannel;
        buildScheduleRows();
    }

    /**
     * Reads the sorted channels and visible ids from ChannelManager. It creates the adapter on the
     * first call and afterwards swaps in items only when the count differs, so a list of the same
     * size keeps its old items. Vertical scrolling is disabled so the list moves only with its
     * outer scroller, which the gestures drive.
     */
    private void setupChannelList() {
        channels = ChannelManager.getInstance().getSortedChannels();
        visibleChannelIds = ChannelManager.getInstance().getUserChannelIds();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        channelsRecyclerView.setLayoutManager(layoutManager);
        channelsRecyclerView.setNestedScrollingEnabled(false);
        if (channelsAdapter == null) {
            channelsAdapter = new ChannelsAdapter(channels);
            channelsAdapter.setOnItemSelectedListener(this);
            channelsRecyclerView.setAdapter(channelsAdapter);
        } else if (channelsAdapter.getDataCount() != channels.size()) {
            channelsAdapter.setItems(channels);
        }
        channelsRecyclerView.setVisibility(View.VISIBLE);

        // notify the host
        if (callback != null) callback.onPreviousDay();
    }

    /**
     * Builds a row for every channel, hidden ones included, so later filtering only flips
     * visibility; rows are not reused between loads.
     */
    private void buildScheduleRows() {
        // clear the container view of any previous rows
        rowsHolder.removeAllViews();
        channelRows.clear();
        int rowHeight = (int) getResources().getDimension(R.dimen.tv_guide_row_height);

        // add a row for each channel
        for (int i = 0; i < channels.size(); i++) {
            final ChannelDetails channel = channels.get(i);
            final RecyclerView row = createChannelRow(channel);
            channelRows.put(channel.getId(), row);
            LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rowHeight);
            rowsHolder.addView(row, rowLayoutParams);

            // update the visibility of the row
            rowsHolder.post(new Runnable() {
                @Override
                public void run() {
                    if (visibleChannelIds.contains(channel.getId())) {
                        row.setVisibility(View.VISIBLE);
                    } else {
                        row.setVisibility(View.GONE);
                    }
                }
            });
        }

        // In right-to-left layouts the day starts at the right end, so the time bar is scrolled
        // fully right; otherwise it goes to x 0.
        scheduleTableScroller.setVisibility(View.VISIBLE);

        // scroll to the beginning of the selected day
        if (resourceHelper.isRightToLeft()) timeBarScroll.fullScroll(View.FOCUS_RIGHT);
        else timeBarScroll.scrollTo(0, 0);

        // if the date is today, scroll to now position
        if (isToday()) {
            nowLineView.setVisibility(View.VISIBLE);
            updateNowLine();
            // The jump to now waits 500 ms so the new rows can lay out before scrollBy. The null
            // check skips the jump if the view was destroyed in the meantime.
            rowsHolder.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (channelRows != null) scrollToNow(null);
                }
            }, 500);
        } else {
            nowLineView.setVisibility(View.GONE);
            // Other days have no now line, so the button stays shown as the way back to today.
            setGoToNowButtonVisible(true);
        }
    }

    /**
     * Lays out 49 labels, from midnight through the next midnight in 30-minute steps. Each label
     * is centred on its x position, and a separator image fills the gap up to the next label.
     */
    private void buildTimeBar() {
        // initialize variables
        Calendar selectedDate = Calendar.getInstance();
        // Works on a copy so that stepping through the day leaves this.selectedDate at midnight.
        selectedDate.setTime(this.selectedDate.getTime());
        AppUiHelper.clearTimeOfDay(selectedDate);
        Typeface gothamLight = Typeface.create("sans-serif-light", Typeface.NORMAL);
        int dateSeparatorPadding = (int) getResources().getDimension(R.dimen.padding_large);

        // initialize the time containers
        timeBarHolder.removeAllViews();

        // build the time bar
        TextView time;
        for (int i = 0; i <= 48; i++) {
            time = new TextView(getContext());
            time.setTextColor(ContextCompat.c(getContext(), R.color.text_color_white));
            time.setTypeface(gothamLight);
            time.setText(timeFormatter.format(selectedDate.getTime()).toLowerCase());
            time.setSingleLine();
            time.setEllipsize(null);
            // View ids 100 to 148 let each separator be placed END_OF its own label inside the
            // RelativeLayout.
            time.setId(100 + i);
            RelativeLayout.LayoutParams timeLP = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            timeLP.addRule(RelativeLayout.CENTER_VERTICAL);
            int timeWidth = AppUiHelper.measureTextWidth(time);
            // Label i is centred at channelListWidth + i × 30 × pixelsPerMinute. For example, with
            // a 200 px list, 4 px per minute and a 60 px label, label 2 (01:00) starts at 200 +
            // 240 - 30 = 410.
            int leftPadding = channelListWidth + (i * 30 * pixelsPerMinute) - (timeWidth / 2);
            MarginLayoutParamsCompat.d(timeLP, leftPadding);
            if (i == 48) {
                // The closing label gets only half its measured width, so the box that starts half
                // a label before the end of the day stops at that end.
                timeLP.width = AppUiHelper.measureTextWidth(time) / 2;
            }
            timeBarHolder.addView(time, timeLP);

            // adding the time separator
            if (i < 48) {
                // The slot width minus one label width covers the gap from this label's end to the
                // next label's start, assuming labels of equal width. At 4 px per minute with 60
                // px labels that is 120 - 60 = 60 px.
                int separatorWidth = (pixelsPerMinute * 30) - timeWidth;
                ImageView timeSeparator = new ImageView(getContext());
                timeSeparator.setImageResource(R.drawable.timeline_separator);
                timeSeparator.setScaleType(ImageView.ScaleType.FIT_XY);
                RelativeLayout.LayoutParams separatorLP = new RelativeLayout.LayoutParams(separatorWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                separatorLP.addRule(RelativeLayout.CENTER_VERTICAL);
                timeSeparator.setPadding(dateSeparatorPadding, 0, dateSeparatorPadding, 0);
                separatorLP.addRule(RelativeLayout.END_OF, time.getId());
                timeBarHolder.addView(timeSeparator, separatorLP);
            }

            // increase time
            selectedDate.add(Calendar.MINUTE, 30);
        }
    }

    /**
     * Each row is a horizontal RecyclerView whose adapter gets the channel's programs and the
     * selected day's midnight in millis. Nested scrolling is off so rows move only when the
     * gesture code calls them.
     */
    private RecyclerView createChannelRow(ChannelDetails channel) {
        final RecyclerView rowList = new RecyclerView(getContext());
        rowList.setHasFixedSize(true);
        rowList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };
        layoutManager.O(RecyclerView.HORIZONTAL);
        rowList.setLayoutManager(layoutManager);
        List<ChannelProgram> programs = programsByChannel.get(channel.getId());
        // A missing or empty entry becomes a new empty list, so the adapter always receives a
        // non-null list.
        if (programs == null || programs.isEmpty()) programs = new ArrayList<>();
        rowList.setAdapter(new ProgramRowAdapter(getActivity(), programs, selectedDate.getTimeInMillis()));
        return rowList;
    }

    private void requestPrograms() {
        // The result returns through onProgramsLoaded, which rebuilds all rows.
        programLoader.loadPrograms(selectedDate, this);
    }

    /**
     * Animates only when the visibility actually changes, so the repeated calls made on every
     * scroll event do not restart the animation.
     */
    private void setGoToNowButtonVisible(boolean show) {
        if (show) {
            if (goToNowButton.getVisibility() == View.GONE) {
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

    private void onTimeBarScrolled() {
        int windowWidth = timeBarScroll.getWidth();
        // The button hides while today's now line lies within the visible window from scrollX to
        // scrollX + width. For example, with scrollX 1,000 and width 1,200, positions 1,000 to
        // 2,200 count as visible.
        if (nowLinePosition >= timeBarScroll.getScrollX() && nowLinePosition <= timeBarScroll.getScrollX() + windowWidth && isToday()) {
            setGoToNowButtonVisible(false);
        } else {
            setGoToNowButtonVisible(true);
        }
    }

    private void updateNowLine() {
        // Returns early while the line is hidden, which leaves nowLinePosition at its previous
        // value.
        if (nowLineView.getVisibility() == View.GONE) return;
        nowLinePosition = computeNowOffset();
        int left = nowLinePosition;
        if (resourceHelper.isRightToLeft()) {
            // The right-to-left margin is mirrored back: 1440 × ppm - (1440 - m) × ppm +
            // channelListWidth = m × ppm + channelListWidth. At 10:00 with 4 px per minute and a
            // 200 px list, nowLinePosition is 3,360 and the margin is 2,600.
            left = (1440 * pixelsPerMinute) - nowLinePosition + channelListWidth;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) nowLineHead.getLayoutParams();
        MarginLayoutParamsCompat.d(layoutParams, left);
        nowLineHead.setLayoutParams(layoutParams);
    }

    private boolean isToday() {
        // Compares only the day of year of selectedDate with that of the current date.
        return selectedDate.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Converts the current time into minutes since midnight, times pixelsPerMinute. Left-to-right
     * layouts add the channel list width, while right-to-left layouts measure from the day's end
     * without it. At 13:45 that is 825 minutes, or 3,300 + channelListWidth at 4 px per minute.
     */
    private int computeNowOffset() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);

        int left = (hour * 60) + minute;
        if (resourceHelper.isRightToLeft()) {
            return (1440 - left) * pixelsPerMinute;

        } else {
            left = left * pixelsPerMinute;
            left += channelListWidth;
            return left;
        }
    }

    @Override
    public void onRequestFinished(RocketRequestID requestID) {
        // The indicator is hidden again in onRequestResponse, on FAV_CHANNELS or on an error.
        showLoading();

    }

    @Override
    public void onItemSelected(int position, LoopingAdapter.ClickViewHolder holder) {
        // Returns when either AppUiHelper check returns true; otherwise the click is tracked and
        // live TV opens on the tapped channel.
        if (AppUiHelper.showGuestBlockedDialog(getActivity(), false)) return;
        if (AppUiHelper.checkUserAccess(getActivity())) return;

        ChannelDetails channel = ((ChannelsAdapter) channelsRecyclerView.getAdapter()).getItem(position);

        // track the click
        TrackingManager.getInstance().trackEventList("TV Guide - Channel Click", AnalyticsProperties.channelProperties(channel));

        // launch the player to watch that channel
        getActivity().startActivity(LiveTVActivity.createChannelIntent(getActivity(), channel.getId()));
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, Object responseData, NetworkError error) {
        // Drives the load chain. If channels exist, USER_CHANNELS leads to a favorites request; if
        // none exist, dismissing the message dialog goes back. FAV_CHANNELS builds the list and
        // requests programs, and other request ids are ignored.
        if (error == null) {
            switch (requestID) {
                case USER_CHANNELS:
                    channels = ChannelManager.getInstance().getSortedChannels();
                    if (channels != null && !channels.isEmpty()) {
                        channelManager.loadFavoriteChannels(this);
                    } else {
                        // show no channels message
                        AppUiHelper.showMessageDialog(null, getLocalizedString(R.string.livetv_dialog_no_channels_found),
                                getLocalizedString(R.string.livetv_dialog_no_channels_found_close), getActivity(),
                                new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        getActivity().onBackPressed();
                                    }
                                });
                    }

                    break;
                case FAV_CHANNELS:
                    setupChannelList();
                    hideLoading();

                    // load schedules for the selected date
                    requestPrograms();

                    break;
            }
        } else {
            // On any error the indicator is hidden, the host is notified through callback, and the
            // error is handed to AppUiHelper.
            hideLoading();

            // notify the host
            if (callback != null) callback.onPreviousDay();
            AppUiHelper.handleErrorResponse(error, getActivity());
        }
    }
}
