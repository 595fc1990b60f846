/*
 * Abstract binding for an image-with-label layout that keeps its ConstraintLayout container,
 * ImageView and title text view as final fields. It has no inflate helper, so instances come from
 * a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView imageView;

  public final AppCompatTextView titleView;

  protected ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout container, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.titleView = titleView;
  }
}
