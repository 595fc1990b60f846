/*
 * Binds the live TV carousel layout, exposing a TitleCardBinding field named toolbar plus a frame
 * container, a recycler view and an emptyView. Callers obtain an instance from inflate, which
 * resolves R.layout.live_tv_catalogue_carousel_layout through the data binding runtime, then work
 * with the fields directly.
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

public abstract class LiveTvCarouselBinding extends ViewDataBinding {
  @NonNull
  public final TitleCardBinding toolbar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View emptyView;

  protected LiveTvCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleCardBinding toolbar, FrameLayout container, RecyclerView recyclerView, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static LiveTvCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the four-argument overload and inflateInternal do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  @Deprecated
  public static LiveTvCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated root comes back unattached, and root, if not null,
    // only supplies its layout parameters.
    return ViewDataBinding.<LiveTvCarouselBinding>inflateInternal(inflater, R.layout.live_tv_catalogue_carousel_layout, root, attachToRoot, component);
    }
}
