/*
 * Holds the TV guide toolbar's RelativeLayout and recycler view, together with three fields typed
 * as other bindings: timeline, channels and programs. Its static inflate helpers take an existing
 * view and bind it against R.layout.tv_guide_toolbar instead of inflating anything new.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class TvGuideToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DualButtonBinding timeline;

  @NonNull
  public final CardLayoutBinding channels;

  @NonNull
  public final DevicesToolbarBinding programs;

  protected TvGuideToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, RecyclerView recyclerView, DualButtonBinding timeline,
      CardLayoutBinding channels, DevicesToolbarBinding programs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.timeline = timeline;
    this.channels = channels;
    this.programs = programs;
  }

  @NonNull
  public static TvGuideToolbarBinding inflate(@NonNull View view) {
    // Delegates with the default component to the bind-based overload.
    return inflate(view, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  @Deprecated
  public static TvGuideToolbarBinding inflate(@NonNull View view, @Nullable Object component) {
    // bind produces the binding for this existing view using the given layout id, and the cast
    // assumes the result is a TvGuideToolbarBinding.
    return (TvGuideToolbarBinding)bind(component, view, R.layout.tv_guide_toolbar);
    }
}
