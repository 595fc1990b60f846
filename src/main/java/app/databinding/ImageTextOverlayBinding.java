/*
 * Abstract binding that keeps four views of an icon-and-title layout as final fields, set once in
 * the constructor: an outer FrameLayout, an inner RelativeLayout, an image icon and a title text.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextOverlayBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final RelativeLayout contentLayout;

  public final AppCompatImageView icon;

  public final AppCompatTextView titleView;

  /**
   * The icon comes first here, unlike the field order, and subclasses must pass views in this
   * order.
   */
  protected ImageTextOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, FrameLayout container, RelativeLayout contentLayout,
      AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }
}
