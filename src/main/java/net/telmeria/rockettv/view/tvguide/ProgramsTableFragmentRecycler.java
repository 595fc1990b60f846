/*
 * Shows one day's TV programme grid: a vertical channel list, one horizontally scrolling row of
 * program cells per channel, and a half-hourly time bar with a marker at the current time.
 * onResume asks for the user's channels, whose response asks for favourites; that response runs
 * setupChannelsList and loadPrograms, which fill the grid from the repository's stored day or
 * after a schedule request answered through onRequestResponse. A touch overlay feeds a gesture
 * detector that moves the channel list, the rows and the time bar together. The time bar's scroll
 * listener then copies its horizontal offset to every row scroller. A one-minute timer keeps the
 * now marker and the current cells fresh while the shown day is today.
 */
package net.telmeria.rockettv.view.tvguide;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.api.ChannelManager;
import app.dialogs.RequestCallback;
import app.migration.EpgRepository;
import app.navigation2.AppUiHelper;
import app.ui.carousel.LoopingAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import app.network.NetworkError;

import net.telmeria.rockettv.model.ChannelDetails;
import net.telmeria.rockettv.model.ChannelProgram;
import net.telmeria.rockettv.model.RocketRequestID;
import net.telmeria.rockettv.view.custom.LockableHorizontalScrollView;
import net.telmeria.rockettv.view.livetv.LiveTVActivity;
import net.jawwy.tv.R;

import app.util.LocalTimeFormatter;
import app.util.Translator;

import guide.ChannelsAdapter;
import guide.ProgramCellsAdapter;

/**
 * Serves as the callback for every ChannelManager request it starts and as the selection listener
 * of the channel list.
 */
public class ProgramsTableFragmentRecycler extends ProgramsTableFragmentBase implements RequestCallback, LoopingAdapter.OnItemSelectedListener {

    @BindView(R.id.channels_list)
    RecyclerView channelsRecyclerView;

    @BindView(R.id.programs_rows_recycler)
    RecyclerView programsRowsRecycler;

	@BindView(R.id.tv_guide_loading_view)
    ProgressBar loadingView;

    @BindView(R.id.day_time_holder)
    RelativeLayout timeBarHolder;

    @BindView(R.id.day_time_scroller)
    HorizontalScrollView timeBarScroll;

    @BindView(R.id.go_to_now_button)
    TextView goToNowButton;

    @BindView(R.id.now_line_head)
    TextView nowLineHead;

    @BindView(R.id.now_line_view)
    View nowLineView;

    @BindView(R.id.touch_listener)
    View touchListenerView;

    /**
     * Pixel sizes read from dimension resources in setupViews: the width of one schedule minute,
     * the height of a program row, and the start offset where midnight sits on the time bar.
     */
    private int            minuteWidth;
    private int            rowHeight;
    private int            channelListWidth;
    private int            nowLinePosition; // X position of current time

    private LocalTimeFormatter timeFormat;  // used to display time of day on timeline
    private Timer              refreshTimer; // refresh TV guide display every minute
    private Calendar           selectedDate; // used to get the schedule of this day

    private ChannelManager dataManager;
    /**
     * Sorted user channels set by the USER_CHANNELS response; null before that and after
     * onDestroyView.
     */
    private List<ChannelDetails> channels;
    private List<String> channelIds;
    /**
     * Maps a channel id to that channel's programs for selectedDate, as returned by the
     * repository; rows look up their cells here by channel id.
     */
    private HashMap<String, List<ChannelProgram>> programsByChannel;

    /**
     * Created on the first showPrograms call; later calls only swap its channel list.
     */
    private ProgramsRowAdapter rowsAdapter;
    private List<HorizontalScrollView> rowScrollViews;

    /**
     * Example: at 14:30 there are 870 minutes since midnight, so with minuteWidth 4 and
     * channelListWidth 200 the position is 200 + 3480 = 3680.
     */
    private int computeNowPosition() {
        Calendar now = Calendar.getInstance();
        int minutesSinceMidnight = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return channelListWidth + (minutesSinceMidnight * minuteWidth) ;
    }

    private void setupChannelsList() {
        channelIds = ChannelManager.getInstance().getUserChannelIds();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        channelsRecyclerView.setLayoutManager(layoutManager);

        // The adapter shows the sorted channels held in the field, not the ids read just above.
        ChannelsAdapter adapter = new ChannelsAdapter(channels);
        adapter.setOnItemSelectedListener(this);

		channelsRecyclerView.setAdapter(adapter);

        channelsRecyclerView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_start));
        channelsRecyclerView.setVisibility(View.VISIBLE);
    }

    private void buildTimeBar() {
        Calendar time = Calendar.getInstance();
        // Works on a copy so that clearing the time of day leaves selectedDate untouched; labels
        // start at that day's midnight.
        time.setTime(selectedDate.getTime());
        AppUiHelper.clearTimeOfDay(time);

        Typeface light = Typeface.create("sans-serif-light", Typeface.NORMAL);
        int padding = (int) getResources().getDimension(R.dimen.padding_large);

        timeBarHolder.removeAllViews();
        // Makes 49 labels, one every 30 minutes from midnight to the next midnight, with a
        // separator between each pair.
        for ( int i = 0 ; i <= 48 ; i++) {
            TextView label = new TextView(getContext());
            label.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white));
            label.setTypeface(light);
            // The "hh:mm a" pattern gives a 12-hour time with its AM/PM marker, shown in lower
            // case.
            label.setText(timeFormat.format(time.getTime()).toLowerCase());
            label.setSingleLine();
            label.setEllipsize(null);
            // Ids 100 to 148 let each separator be placed END_OF its own label.
            label.setId(i + 100);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_VERTICAL);
            int textWidth = AppUiHelper.measureTextWidth(label);

            // Centres the label on its tick: with channelListWidth 200, minuteWidth 4 and a 60 px
            // label, label 2 starts at 200 + 240 - 30 = 410.
            MarginLayoutParamsCompat.setMarginStart(lp, channelListWidth + (30 * i * minuteWidth - (textWidth / 2)));

            if (i == 48) {
                // Only the last label, at the next midnight, gets a fixed width of half its text
                // width.
                lp.width = AppUiHelper.measureTextWidth(label) / 2;
            }
            timeBarHolder.addView(label, lp);

            if (i < 48) {
                // Fills the gap to the next label: with minuteWidth 4 and a 60 px label, 120 - 60
                // = 60 px.
                int separatorWidth = 30 * minuteWidth - textWidth;
                ImageView separator = new ImageView(getContext());
                separator.setImageResource(R.drawable.timeline_separator);
                separator.setScaleType(ImageView.ScaleType.FIT_XY);
                lp = new RelativeLayout.LayoutParams(separatorWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                separator.setPadding(padding, 0, padding, 0);
                lp.addRule(RelativeLayout.END_OF, label.getId());
                timeBarHolder.addView(separator, lp);
            }

            time.add(Calendar.MINUTE, 30);
        }
    }

    private boolean isSelectedDateToday() {
        // Only the DAY_OF_YEAR fields are compared; equal day numbers count as today.
        return (selectedDate.get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
    }

    private void loadPrograms() {
        // Looks for stored programs for the selected day and the user's channel ids; a null or
        // empty result starts a schedule request whose CHANNELS_SCHEDULE_CONTENT response calls
        // this method again.
        HashMap<String, List<ChannelProgram>> programs = EpgRepository.getInstance().getProgramsForDay(selectedDate, dataManager.getUserChannelIds());
        if (programs == null || programs.isEmpty()) {
            dataManager.loadChannelsSchedule(selectedDate, this);
        } else {
            programsByChannel = programs;
            showPrograms(channels);
        }
    }

    private void showPrograms(List<ChannelDetails> channels) {

		if (rowsAdapter == null) {
			rowsAdapter = new ProgramsRowAdapter();
			programsRowsRecycler.setAdapter(rowsAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            programsRowsRecycler.setLayoutManager(layoutManager);
        }

		rowsAdapter.setChannels(channels);

        loadingView.setVisibility(View.GONE);

        // nowLinePosition is computed before scrollToNow, because scrollToNow centres on that
        // value.
        if (isSelectedDateToday()) {
            nowLineView.setVisibility(View.VISIBLE);
            nowLinePosition = computeNowPosition();
            updateNowLine();
            scrollToNow();
        } else {
            nowLineView.setVisibility(View.GONE);
            setGoToNowVisible(true);
        }

        // The callback hears onPreviousDay here and on request errors; what it does is up to the
        // host.
        if (callback != null) {
            callback.onPreviousDay();
        }
        programsRowsRecycler.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.go_to_now_button)
    public void scrollToNow() {
        if (isSelectedDateToday()) {
            // Centres the now line in the visible time bar: position 3680, scrollX 1000 and width
            // 1200 give offset 2080, so the new scrollX is 3080 and the line sits 600 px in, the
            // middle.
            int offset = nowLinePosition - timeBarScroll.getScrollX() - timeBarScroll.getWidth() / 2;
            timeBarScroll.scrollBy(offset, 0);
        } else {
            // On any other day the click is passed to the callback as onNextDay.
            if (callback != null) {
                callback.onNextDay();
            }
        }
    }

    private void setGoToNowVisible(boolean visible) {
        if (visible) {
            // Animates only on a real change, so repeated calls with the same value do nothing.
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

    private void updateGoToNowVisibility() {
        int scrollWidth = timeBarScroll.getWidth();
        if (nowLinePosition < timeBarScroll.getScrollX() ||
                nowLinePosition > (timeBarScroll.getScrollX() + scrollWidth) ||
                !isSelectedDateToday()) {
            setGoToNowVisible(true);
        } else {
            setGoToNowVisible(false);
        }
    }

    private void updateNowLine() {
        // The line is hidden on other days, so its position is only refreshed while it shows.
        if (nowLineView.getVisibility() == View.GONE) {
            return;
        }

        nowLinePosition = computeNowPosition();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) nowLineHead.getLayoutParams();
        MarginLayoutParamsCompat.setMarginStart(lp, nowLinePosition);
        nowLineHead.setLayoutParams(lp);
	}

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_programs_table_recycler;
    }

    @Override
    public void onDestroyView() {
        refreshTimer = null;
        selectedDate = null;
        timeFormat = null;
        dataManager = null;
        channels = null;
        channelIds = null;
        programsByChannel = null;
        callback = null;
        rowsAdapter = null;
        super.onDestroyView();
    }

    @Override
	public void onPause() {
        super.onPause();

        // A cancelled Timer can't take new tasks, so onResume always creates a fresh one.
        refreshTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshTimer = new Timer();
        // Delay 0 runs the task at once, then every 60,000 ms.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread, and views may only be touched on the
                // UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isSelectedDateToday())
                            return;
                        updateNowLine();
                        if (channels == null)
                            return;
						// Each scroller's child 0 is the row RecyclerView added in
						// onCreateViewHolder.
						for (HorizontalScrollView scrollView : rowScrollViews) {
							RecyclerView rv =(RecyclerView)scrollView.getChildAt(0);
							ProgramCellsAdapter adapter = (ProgramCellsAdapter)rv.getAdapter();
							// Rebinds the cell at the adapter's now index and the one after it
							// each minute.
							adapter.notifyItemChanged(adapter.getNowIndex());
							adapter.notifyItemChanged(adapter.getNowIndex() + 1);
						}

                    }
                });
            }
        }, 0, 60 * 1000); // update every minute

        // Starts the channel chain (the user's channels, then favourites, the list and programs)
        // only when no channels are held yet.
        if (channels == null || channels.isEmpty()) {
            dataManager.loadUserChannels(this);
        }

        // Refreshes the channel list when the fragment returns to the foreground.
        if(channelsRecyclerView != null && channelsRecyclerView.getAdapter() != null) {
            channelsRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void setupViews() {
        final GestureDetector detector = new GestureDetector(getContext(), gestureListener);
        // The overlay takes every touch (returns true) and feeds it to the gesture detector, which
        // drives all three scrolling views.
        touchListenerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                return true;
            }
        });
	    // This is just for tracking their positions so we can keep their scrolling in sync
	    rowScrollViews = new ArrayList<>();

		// Starts on today at midnight; showDate changes the day later.
		selectedDate = Calendar.getInstance();
        AppUiHelper.clearTimeOfDay(selectedDate);

        goToNowButton.setText(getLocalizedString(R.string.tv_guide_button_on_now));
        nowLineHead.setText(getLocalizedString(R.string.tv_guide_now_line_head));

        Context ctx = getContext();
        // getDimension returns pixels as a float; the cast drops the fraction.
        minuteWidth = (int) ctx.getResources().getDimension(R.dimen.tv_guid_minute_width);
        rowHeight = (int) getResources().getDimension(R.dimen.tv_guide_row_height);
        channelListWidth = (int) ctx.getResources().getDimension(R.dimen.tv_guide_channel_list_width);

        timeFormat = new LocalTimeFormatter("hh:mm a", Translator.currentLocale());

        buildTimeBar();

        dataManager = ChannelManager.getInstance();

        // Fires for gesture and programmatic scrolls alike, so every change of the time bar
        // reaches the rows.
        timeBarScroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateGoToNowVisibility();
				syncRowScrolls();
			}
        });
    }

	private void syncRowScrolls() {
		// Copies the time bar's horizontal offset to each row scroller, so every row shows the
		// same time span.
		for (HorizontalScrollView scrollView : rowScrollViews) {
		    scrollView.scrollTo(timeBarScroll.getScrollX(), 0);
		}
	}

	@Override
    public void onRequestFinished(RocketRequestID requestID) {
        // Shows the spinner and tells the callback onRefresh each time a request finishes.
        loadingView.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.onRefresh();
        }
    }


    @Override
    public void onItemSelected2(int index, LoopingAdapter.ClickViewHolder clickViewHolder) {
        ChannelsAdapter adapter = (ChannelsAdapter) channelsRecyclerView.getAdapter();
        // Opens live TV on the channel at the selected index of the channel adapter.
        ChannelDetails channel = adapter.getItem(index);

        getActivity().startActivity(LiveTVActivity.createChannelIntent(getActivity(), channel.getId()));
    }

    @Override
    public void onRequestResponse(RocketRequestID requestID, Object response, NetworkError error) {
        // isVisible is false when the fragment is hidden or detached, so late responses don't
        // touch its views.
        if(!isVisible()) {
            return;
        }

        if (error == null) {

            switch (requestID) {
				case FAV_CHANNELS:
					setupChannelsList();
	                loadPrograms();
					break;
                case USER_CHANNELS:
                    // Replaces the held channels with the sorted list; an empty result shows a
                    // dialog whose dismissal goes back.
                    channels = ChannelManager.getInstance().getSortedChannels();
                    if (channels == null || channels.isEmpty()) {
                        AppUiHelper.showMessageDialog(null, getLocalizedString(R.string.livetv_dialog_no_channels_found),
                                getLocalizedString(R.string.livetv_dialog_no_channels_found_close),
                                getActivity(),
                                new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        getActivity().onBackPressed();
                                    }
                                });
                        return;
                    }
                    // The favourites response continues the chain in the FAV_CHANNELS case.
                    dataManager.loadFavoriteChannels(this);
                    break;
                case CHANNELS_SCHEDULE_CONTENT:
                    loadPrograms();
                    break;
                default:
                    break;
            }

        } else {
            // On any error the spinner hides, the callback hears onPreviousDay and the helper
            // handles the error.
            loadingView.setVisibility(View.GONE);
            if (callback != null) {
                callback.onPreviousDay();
            }
            AppUiHelper.handleErrorResponse(error, getActivity());
        }
    }

    @Override
    public void loadChannels(List<String> channelsIdsList) {
        channelIds = channelsIdsList;
        List<ChannelDetails> channelDetailsList =  new ArrayList<>();
        // Keeps the order of the held channels and drops any whose id isn't in the given list;
        // repeated ids add nothing twice.
        for(ChannelDetails channelDetails : channels) {
            if(channelIds.contains(channelDetails.getId())) {
                channelDetailsList.add(channelDetails);
            }
        }
        ( (ChannelsAdapter) channelsRecyclerView.getAdapter()).setChannels(channelDetailsList);
        // The rows are rebuilt from the same filtered list, so rows and channel list stay aligned.
        showPrograms(channelDetailsList);
    }

    @Override
    public void updateChannels(List<String> newChannels, boolean animate) {

    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
			// Stops running flings in both lists; passing the down event lets the time bar stop
			// its own fling too.
			channelsRecyclerView.stopScroll();
			programsRowsRecycler.stopScroll();
			timeBarScroll.onTouchEvent(e);
            syncRowScrolls();
			return super.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Fling velocities follow the finger, so they are negated to scroll the content the
            // same way; vertical lists ignore the x part.
            channelsRecyclerView.fling(-(int)velocityX, -(int)velocityY);
            programsRowsRecycler.fling(-(int)velocityX, -(int)velocityY);
            timeBarScroll.fling(-(int)velocityX);
			return true;
		}

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// Scroll distances are the previous minus the current touch position, already in
			// scroll direction, so they pass through as they are.
			channelsRecyclerView.scrollBy((int)distanceX, (int)distanceY);
            programsRowsRecycler.scrollBy((int)distanceX, (int)distanceY);
			timeBarScroll.scrollBy((int)distanceX, 0);
			return true;
		}
    };

	@Override
	public void showDate(Calendar date) {
		// Copies the instant into the held Calendar, then reloads from the store or by request.
		selectedDate.setTimeInMillis(date.getTimeInMillis());
		AppUiHelper.clearTimeOfDay(selectedDate);
		loadPrograms();
	}

	/**
	 * Makes one row per channel: a horizontal scroller wrapping a cell list one day wide.
	 */
	private class ProgramsRowAdapter extends RecyclerView.Adapter<ProgramsRowAdapter.RowViewHolder> {

		List<ChannelDetails> channels;

		@Override
		public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LockableHorizontalScrollView scroller = new LockableHorizontalScrollView(getContext());
			scroller.setHorizontalScrollBarEnabled(false);
			RecyclerView row = new RecyclerView(getContext());
			row.setHorizontalScrollBarEnabled(false);
			row.setHasFixedSize(true);
			// The cell list refuses horizontal scrolling, so only its wrapping scroller moves it,
			// and syncRowScrolls sets that scroller.
			LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
			layoutManager.setOrientation(RecyclerView.HORIZONTAL);
			row.setLayoutManager(layoutManager);
			row.setAdapter(new ProgramCellsAdapter(getActivity()));
            // One day is 1440 minutes; with minuteWidth 4 the row is 5760 px wide.
            int scrollWidth = (int)(TimeUnit.DAYS.toMinutes(1) * minuteWidth);
			scroller.addView(row, new RecyclerView.LayoutParams(scrollWidth, rowHeight));
			// Each new scroller is recorded for syncRowScrolls and the minute timer.
			rowScrollViews.add(scroller);
			return new RowViewHolder(scroller);
		}

		@Override
		public void onBindViewHolder(RowViewHolder holder, int position) {
			ChannelDetails channel = channels.get(position);
			ProgramCellsAdapter adapter = (ProgramCellsAdapter)holder.recycler.getAdapter();
			// HashMap.get returns null for a channel with no entry; selectedDate holds that day's
			// midnight in milliseconds.
			adapter.setPrograms(programsByChannel.get(channel.getId()), selectedDate.getTimeInMillis());
		}

		@Override
		public int getItemCount() {
			// Zero rows until setChannels supplies a list.
			return channels == null ? 0 : channels.size();
		}

		public void setChannels(List<ChannelDetails> channels) {
			this.channels = channels;
			notifyDataSetChanged();
		}

		public class RowViewHolder extends RecyclerView.ViewHolder {
			HorizontalScrollView scroller;
			RecyclerView recycler;
			public RowViewHolder(View itemView) {
				super(itemView);
				scroller = (HorizontalScrollView)itemView;
				recycler = (RecyclerView)scroller.getChildAt(0);
			}
		}
	}
}
