/*
 * Abstract binding for rewind_listing_row that holds final references to a root RelativeLayout, a
 * ProgressBar and three AppCompatTextViews. The inflate overloads route through
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class RewindListingRowBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RelativeLayout rootLayout;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView timeView;

  public final AppCompatTextView titleView;

  /**
   * Parameter order is rootLayout, progressBar, subtitleView, timeView, titleView. The three text
   * views share a type, so a call with them out of order compiles but swaps their roles.
   */
  protected RewindListingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ProgressBar progressBar, AppCompatTextView subtitleView,
      AppCompatTextView timeView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  public static RewindListingRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewindListingRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RewindListingRowBinding>inflateInternal(inflater, R.layout.rewind_listing_row, root, attachToRoot, component);
  }
}
