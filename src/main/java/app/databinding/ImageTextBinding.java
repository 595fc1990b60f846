/*
 * Holds three views of one layout, a ConstraintLayout, an ImageView and a text view, as public
 * final fields set once by subclasses; it offers no inflate or bind methods of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ConstraintLayout empty;

  public final ImageView icon;

  public final AppCompatTextView text;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout empty, ImageView icon, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.icon = icon;
    this.text = text;
  }
}
