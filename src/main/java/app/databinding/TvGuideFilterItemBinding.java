/*
 * Abstract binding for the TV guide filter item, holding a background view and title and subtitle
 * text views. Rather than inflating, it binds an already-inflated view. bind(View) supplies
 * DataBindingUtil's default component, and both overloads call ViewDataBinding's bind with the
 * tv_guide_filter_item layout and cast the result.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class TvGuideFilterItemBinding extends ViewDataBinding {
  public final View filterBackground;

  public final AppCompatTextView filterSubtitle;

  public final AppCompatTextView filterTitle;

  protected TvGuideFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View filterBackground, AppCompatTextView filterSubtitle, AppCompatTextView filterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBackground = filterBackground;
    this.filterSubtitle = filterSubtitle;
    this.filterTitle = filterTitle;
  }

  public static TvGuideFilterItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvGuideFilterItemBinding bind(View view, Object component) {
    return (TvGuideFilterItemBinding)bind(component, view, R.layout.tv_guide_filter_item);
  }
}
