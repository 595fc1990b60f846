/*
 * Holds direct references to six views of the filter layout (two arrow images, a RecyclerView, a
 * FrameLayout container, a FadingEdgeLayout and a clear icon), so callers need no findViewById. A
 * concrete subclass supplies the views through the protected constructor; the static inflate
 * methods create an instance from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bosphere.fadingedgelayout.FadingEdgeLayout;

public abstract class FilterLayoutBinding extends ViewDataBinding {
  public final ImageView leftArrow;

  public final ImageView rightArrow;

  public final RecyclerView filterList;

  public final FrameLayout filterContainer;

  public final FadingEdgeLayout edgeFadeLayout;

  public final ImageView clearIcon;

  protected FilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftArrow, ImageView rightArrow, RecyclerView filterList, FrameLayout filterContainer,
      FadingEdgeLayout edgeFadeLayout, ImageView clearIcon) {
    // The local field count goes unchanged to ViewDataBinding, which sizes its observer tracking
    // with it.
    super(_bindingComponent, _root, _localFieldCount);
    // leftArrow, rightArrow and clearIcon share the ImageView type, so a subclass passing them in
    // the wrong order would compile but bind the wrong views.
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.filterList = filterList;
    this.filterContainer = filterContainer;
    this.edgeFadeLayout = edgeFadeLayout;
    this.clearIcon = clearIcon;
  }

  public static FilterLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the layout and returns the binding matched to it; when
    // attachToParent is false the parent only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, net.jawwy.tv.R.layout.filter_layout, parent, attachToParent, component);
  }
}
