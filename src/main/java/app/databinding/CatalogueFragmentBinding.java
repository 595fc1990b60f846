/*
 * Abstract binding for the fragment_catalogue layout that exposes an empty-state view and a
 * RecyclerView list. Both static inflate methods end in ViewDataBinding.inflateInternal, which
 * inflates the layout and returns the concrete binding registered for it. The three-argument form
 * fills in the default DataBindingComponent.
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

public abstract class CatalogueFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView catalogueList;

  /**
   * The concrete subclass passes the mapped views here once, and both view fields stay fixed for
   * the life of the binding.
   */
  protected CatalogueFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, RecyclerView catalogueList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.catalogueList = catalogueList;
  }

  @NonNull
  public static CatalogueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CatalogueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<CatalogueFragmentBinding>inflateInternal(inflater, R.layout.fragment_catalogue, root, attachToRoot, component);
  }
}
