/*
 * Holds typed references to a button, an image view and a relative layout; a subclass constructor
 * finds these views and passes them up with the binding component, root view and observed-field
 * count, and the fields never change afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatButton actionButton;
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final android.widget.RelativeLayout containerLayout;

  protected ButtonImageBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.appcompat.widget.AppCompatButton actionButton
      , androidx.appcompat.widget.AppCompatImageView iconView
      , android.widget.RelativeLayout containerLayout
  ) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
  }

}
