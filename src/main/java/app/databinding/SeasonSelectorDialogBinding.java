/*
 * Keeps references to a dialog layout's close icon and season RecyclerView, supplied by a
 * subclass; the static inflate methods build an instance from the season selector layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SeasonSelectorDialogBinding extends ViewDataBinding {
  public final AppCompatImageView closeIcon;

  public final RecyclerView seasonList;

  protected SeasonSelectorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, RecyclerView seasonList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.seasonList = seasonList;
  }

  public static SeasonSelectorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Default component from DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeasonSelectorDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout and returns the matching binding; with attachToParent
    // false, the parent only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, net.jawwy.tv.R.layout.season_selector_dialog, parent, attachToParent, component);
  }
}
