/*
 * Holds the single RecyclerView of the filter_list_list_item layout and inflates that layout into
 * this binding type. The three-argument inflate passes the default DataBindingComponent on to the
 * four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class FilterListListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  protected FilterListListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  @NonNull
  public static FilterListListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterListListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by the generic argument. root may be null, and then no parent layout
    // parameters apply to the inflated view.
    return ViewDataBinding.<FilterListListItemBinding>inflateInternal(inflater, R.layout.filter_list_list_item, root, attachToRoot, component);
  }
}
