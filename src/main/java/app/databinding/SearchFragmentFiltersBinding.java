/*
 * Exposes two nested bindings, an ImageTextItemBinding and an ImageTextBinding, instead of plain
 * views. The static inflate methods inflate search_fragment_filters, and the short form passes the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class SearchFragmentFiltersBinding extends ViewDataBinding {

  public final ImageTextItemBinding filters;
  public final ImageTextBinding sortOptions;

  protected SearchFragmentFiltersBinding(Object bindingComponent, View root, int localFieldCount
      , ImageTextItemBinding filters
      , ImageTextBinding sortOptions
  ) {
    super(bindingComponent, root, localFieldCount);
    this.filters = filters;
    this.sortOptions = sortOptions;
  }

  public static SearchFragmentFiltersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentFiltersBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only when the binding created for this layout extends this class;
    // attachToRoot decides whether root receives the inflated view.
    return (SearchFragmentFiltersBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.search_fragment_filters, root, attachToRoot, component);
  }

}
