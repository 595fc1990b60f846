/*
 * Binds RewindFragment's five view fields from an inflated layout and clears them again. The
 * constructor looks each view up by id and casts it through Butterknife's Utils, which fails with
 * the quoted field name if the view is missing or has another type. unbind nulls the fields and
 * works once; a second call throws IllegalStateException.
 */
package net.telmeria.rockettv.view.rewind;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.telmeria.rockettv.view.base.FilterSortView;
import net.telmeria.rockettv.view.custom.RocketSwipeRefreshLayout;
import net.jawwy.tv.R;

public class RewindFragment_ViewBinding implements Unbinder {
  private RewindFragment target;

  public RewindFragment_ViewBinding(RewindFragment target, View source) {
    this.target = target;

    target.filterSortView = Utils.findRequiredViewAsType(source, R.id.filter_sort_header, "field 'filterSortView'", FilterSortView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.rewind_loading_view, "field 'loadingView'", ProgressBar.class);
    target.rewindRecycler = Utils.findRequiredViewAsType(source, R.id.rewind_recycler, "field 'rewindRecycler'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.rewind_empty_view, "field 'emptyView'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rewind_recycler_swipe, "field 'swipeRefreshLayout'", RocketSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RewindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    target.filterSortView = null;
    target.loadingView = null;
    target.rewindRecycler = null;
    target.emptyView = null;
    target.swipeRefreshLayout = null;
  }
}
