/*
 * Binds the fragment's header and grid fields to views found by id in the inflated layout. The
 * description string is used in the error a missing or mistyped view raises. unbind clears both
 * fields and the target, so a second call throws.
 */
package net.telmeria.rockettv.view.vod;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.telmeria.rockettv.view.base.FilterSortView;
import net.jawwy.tv.R;

public class VODLandingFragment_ViewBinding implements Unbinder {
  private VODLandingFragment target;

  public VODLandingFragment_ViewBinding(VODLandingFragment target, View source) {
    this.target = target;

    target.filterSortView = Utils.findRequiredViewAsType(source, R.id.filter_sort_header, "field 'filterSortView'", FilterSortView.class);
    target.moviesGrid = Utils.findRequiredViewAsType(source, R.id.vod_landing_movies_grid, "field 'moviesGrid'", MoviesGridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VODLandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterSortView = null;
    target.moviesGrid = null;
  }
}
