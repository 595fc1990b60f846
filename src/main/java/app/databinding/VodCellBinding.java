/*
 * Exposes the poster image and two divider views of the content_vod_cell layout and inflates that
 * layout into a binding of this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class VodCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The three views are stored unchanged, and a subclass supplies them after finding them in the
   * layout.
   */
  protected VodCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterImage, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static VodCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_vod_cell and returns its binding. root may be null, and
    // with attachToRoot false the view is not added to it.
    return ViewDataBinding.<VodCellBinding>inflateInternal(inflater, R.layout.content_vod_cell, root, attachToRoot, component);
  }
}
