/*
 * Binds ProgramsTableFragmentOld's annotated fields for the Butter Knife library. The constructor
 * looks up each view in source, casts it and stores it in the fragment, then wires the go-to-now
 * button's click to scrollToNow. unbind nulls every bound field and removes that click listener;
 * it may run only once, and a second call throws IllegalStateException.
 */
package net.telmeria.rockettv.view.tvguide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.telmeria.rockettv.view.custom.HorizontalScrollViewCompat;
import net.jawwy.tv.R;

public class ProgramsTableFragmentOld_ViewBinding implements Unbinder {
    private ProgramsTableFragmentOld target;

    /**
     * Held apart from the fragment's field so unbind can detach the click listener after the
     * target's fields are cleared.
     */
    private View goToNowView;

    public ProgramsTableFragmentOld_ViewBinding(final ProgramsTableFragmentOld target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when a view is missing or of the
        // wrong type, so the layout must contain every one of these ids.
        target.channelsListScroller = Utils.findRequiredViewAsType(source, R.id.channels_list_scroller, "field 'channelsListScroller'", NestedScrollView.class);
        target.channelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.channels_list, "field 'channelsRecyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.tv_guide_loading_view, "field 'loadingView'", ProgressBar.class);
        target.scheduleTableScroller = Utils.findRequiredViewAsType(source, R.id.programs_schedule_table, "field 'scheduleTableScroller'", ScrollView.class);
        target.rowsHolder = Utils.findRequiredViewAsType(source, R.id.schedule_rows_holder, "field 'rowsHolder'", LinearLayout.class);
        target.timeBarHolder = Utils.findRequiredViewAsType(source, R.id.day_time_holder, "field 'timeBarHolder'", RelativeLayout.class);
        target.timeBarScroll = Utils.findRequiredViewAsType(source, R.id.day_time_scroller, "field 'timeBarScroll'", HorizontalScrollViewCompat.class);
        View view;
        view = Utils.findRequiredView(source, R.id.go_to_now_button, "field 'goToNowButton' and method 'scrollToNow'");
        target.goToNowButton = Utils.castView(view, R.id.go_to_now_button, "field 'goToNowButton'", TextView.class);
        goToNowView = view;
        // The debouncing listener folds rapid repeated taps into one doClick, which passes the
        // clicked view on as a non-null nowButton, so the click gets tracked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.scrollToNow(clickedView);
            }
        });
        target.nowLineHead = Utils.findRequiredViewAsType(source, R.id.now_line_head, "field 'nowLineHead'", TextView.class);
        // These two are bound as plain View, so no cast is needed.
        target.nowLineView = Utils.findRequiredView(source, R.id.now_line_view, "field 'nowLineView'");
        target.touchListenerView = Utils.findRequiredView(source, R.id.touch_listener, "field 'touchListenerView'");
    }

    @Override
    public void unbind() {
        ProgramsTableFragmentOld currentTarget = target;
        // target doubles as the bound flag: it is nulled before the fields are cleared, so a
        // second unbind fails here.
        if (currentTarget == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        currentTarget.channelsListScroller = null;
        currentTarget.channelsRecyclerView = null;
        currentTarget.loadingView = null;
        currentTarget.scheduleTableScroller = null;
        currentTarget.rowsHolder = null;
        currentTarget.timeBarHolder = null;
        currentTarget.timeBarScroll = null;
        currentTarget.goToNowButton = null;
        currentTarget.nowLineHead = null;
        currentTarget.nowLineView = null;
        currentTarget.touchListenerView = null;

        goToNowView.setOnClickListener(null);
        goToNowView = null;
    }
}
