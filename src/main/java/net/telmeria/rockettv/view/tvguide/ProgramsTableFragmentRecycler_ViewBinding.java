/*
 * Fills the fragment's annotated view fields by finding each id in the source view, failing with
 * the field's name when a view is missing or of the wrong type. It also routes clicks on the
 * go-to-now button to scrollToNow. unbind reverses all of it and may run only once.
 */
package net.telmeria.rockettv.view.tvguide;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class ProgramsTableFragmentRecycler_ViewBinding implements Unbinder {
	private ProgramsTableFragmentRecycler target;

	/**
	 * Kept apart from the target's fields so unbind can detach the click listener after those
	 * fields are cleared.
	 */
	private View goToNowButtonView;

	public ProgramsTableFragmentRecycler_ViewBinding(final ProgramsTableFragmentRecycler target, View source) {
		this.target = target;

		View view;
		target.channelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.channels_list, "field 'channelsRecyclerView'", RecyclerView.class);
		target.programsRowsRecycler = Utils.findRequiredViewAsType(source, R.id.programs_rows_recycler, "field 'programsRowsRecycler'", RecyclerView.class);
		target.loadingView = Utils.findRequiredViewAsType(source, R.id.tv_guide_loading_view, "field 'loadingView'", ProgressBar.class);
		target.timeBarHolder = Utils.findRequiredViewAsType(source, R.id.day_time_holder, "field 'timeBarHolder'", RelativeLayout.class);
		target.timeBarScroll = Utils.findRequiredViewAsType(source, R.id.day_time_scroller, "field 'timeBarScroll'", HorizontalScrollView.class);
		// One lookup serves both the field and the click method, so the view is found first and
		// cast afterwards.
		view = Utils.findRequiredView(source, R.id.go_to_now_button, "field 'goToNowButton' and method 'scrollToNow'");
		target.goToNowButton = Utils.castView(view, R.id.go_to_now_button, "field 'goToNowButton'", TextView.class);
		goToNowButtonView = view;
		// DebouncingOnClickListener drops clicks that follow too closely on one just handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.scrollToNow();
			}
		});
		target.nowLineHead = Utils.findRequiredViewAsType(source, R.id.now_line_head, "field 'nowLineHead'", TextView.class);
		target.nowLineView = Utils.findRequiredView(source, R.id.now_line_view, "field 'nowLineView'");
		target.touchListenerView = Utils.findRequiredView(source, R.id.touch_listener, "field 'touchListenerView'");
	}

	@Override
	public void unbind() {
		ProgramsTableFragmentRecycler target = this.target;
		// A second unbind throws, since the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.channelsRecyclerView = null;
		target.programsRowsRecycler = null;
		target.loadingView = null;
		target.timeBarHolder = null;
		target.timeBarScroll = null;
		target.goToNowButton = null;
		target.nowLineHead = null;
		target.nowLineView = null;
		target.touchListenerView = null;

		// Removes the listener so the button no longer calls the fragment.
		goToNowButtonView.setOnClickListener(null);
		goToNowButtonView = null;
	}
}
