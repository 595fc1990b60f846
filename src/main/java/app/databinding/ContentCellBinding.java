/*
 * Holds typed references to the views of a content cell layout (two text views, an image, a
 * divider, a linear layout, an icon and a progress view) and creates them by inflating
 * R.layout.content_cell through the data binding runtime. Callers use either inflate overload and
 * then read the public final fields directly. The three-argument overload only fills in the
 * default component, so both paths end in inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.utils.TVODProgress;
import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public abstract class ContentCellBinding extends ViewDataBinding {
  @NonNull
  public final JawwyTextView title;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final JawwyTextView subtitle;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TVODProgress progress;

  /**
   * Only subclasses call this, and each view is assigned exactly once, so every field keeps the
   * same view for the binding's lifetime.
   */
  protected ContentCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JawwyTextView title, ShapeableImageView image, JawwyTextView subtitle, View divider,
      LinearLayout layout, ImageView icon, TVODProgress progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
    this.subtitle = subtitle;
    this.divider = divider;
    this.layout = layout;
    this.icon = icon;
    this.progress = progress;
  }

  @NonNull
  public static ContentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the globally set default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

  @NonNull
  @Deprecated
  public static ContentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ContentCellBinding>inflateInternal(inflater, R.layout.content_cell, root, attachToRoot, component);
    }
}
