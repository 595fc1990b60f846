/*
 * Exposes the RecyclerView, FrameLayout container, included section header binding and divider of
 * the seasons_content_carousel_layout layout. It can also inflate that layout into a binding of
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class SeasonsCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintTextBinding sectionHeader;

  @NonNull
  public final View divider;

  /**
   * The fields are final and assigned only here, so a subclass must pass all four views to this
   * constructor.
   */
  protected SeasonsCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FrameLayout container, ConstraintTextBinding sectionHeader,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.container = container;
    this.sectionHeader = sectionHeader;
    this.divider = divider;
  }

  @NonNull
  public static SeasonsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeasonsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. root may be null, and
    // with attachToRoot false the view is not added to it.
    return ViewDataBinding.<SeasonsCarouselBinding>inflateInternal(inflater, R.layout.seasons_content_carousel_layout, root, attachToRoot, component);
  }
}
