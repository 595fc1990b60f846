/*
 * Abstract binding that holds a button, an icon and their RelativeLayout as public final fields. A
 * subclass finds these views in the layout and supplies them through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonWithBackgroundBinding extends ViewDataBinding {

  public final AppCompatButton actionButton;

  public final AppCompatImageView actionIcon;

  public final RelativeLayout actionLayout;

  /**
   * The int is the number of observed fields the subclass tracks. The three views are stored
   * exactly as passed, so the subclass must supply them in this parameter order.
   */
  protected ButtonWithBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatImageView actionIcon, RelativeLayout actionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionIcon = actionIcon;
    this.actionLayout = actionLayout;
  }
}
