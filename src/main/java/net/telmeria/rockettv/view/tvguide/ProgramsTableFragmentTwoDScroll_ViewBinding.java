/*
 * Connects the fragment's view fields to views found by id in the given source view, and routes
 * clicks on the go-to-now button to scrollToNow. The constructor fills every bound field; unbind
 * clears them, removes the click listener and may run only once.
 */
package net.telmeria.rockettv.view.tvguide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.telmeria.rockettv.view.custom.LockableHorizontalScrollView;
import net.telmeria.rockettv.view.custom.TwoDScrollView;
import net.jawwy.tv.R;

public class ProgramsTableFragmentTwoDScroll_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ProgramsTableFragmentTwoDScroll target;

  private View goToNowView;

  public ProgramsTableFragmentTwoDScroll_ViewBinding(final ProgramsTableFragmentTwoDScroll target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of the wrong type fails here, at bind
    // time.
    target.channelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.channels_list, "field 'channelsRecyclerView'", RecyclerView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.tv_guide_loading_view, "field 'loadingView'", ProgressBar.class);
    target.scheduleTableScroller = Utils.findRequiredViewAsType(source, R.id.programs_schedule_table, "field 'scheduleTableScroller'", TwoDScrollView.class);
    target.rowsHolder = Utils.findRequiredViewAsType(source, R.id.schedule_rows_holder, "field 'rowsHolder'", LinearLayout.class);
    target.timeBarHolder = Utils.findRequiredViewAsType(source, R.id.day_time_holder, "field 'timeBarHolder'", RelativeLayout.class);
    target.timeBarScroll = Utils.findRequiredViewAsType(source, R.id.day_time_scroller, "field 'timeBarScroll'", LockableHorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.go_to_now_button, "field 'goToNowButton' and method 'scrollToNow'");
    target.goToNowButton = Utils.castView(view, R.id.go_to_now_button, "field 'goToNowButton'", TextView.class);
    // The button view is kept so unbind can remove its click listener.
    goToNowView = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps triggers
    // scrollToNow only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.scrollToNow();
      }
    });
    target.nowLineHead = Utils.findRequiredViewAsType(source, R.id.now_line_head, "field 'nowLineHead'", TextView.class);
    target.nowLineView = Utils.findRequiredView(source, R.id.now_line_view, "field 'nowLineView'");
    target.channelListScroller = Utils.findRequiredViewAsType(source, R.id.channel_list_scroller, "field 'channelListScroller'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ProgramsTableFragmentTwoDScroll target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelsRecyclerView = null;
    target.loadingView = null;
    target.scheduleTableScroller = null;
    target.rowsHolder = null;
    target.timeBarHolder = null;
    target.timeBarScroll = null;
    target.goToNowButton = null;
    target.nowLineHead = null;
    target.nowLineView = null;
    target.channelListScroller = null;

    // Removing the listener ensures a retained button view no longer calls into the fragment.
    goToNowView.setOnClickListener(null);
    goToNowView = null;
  }
}
