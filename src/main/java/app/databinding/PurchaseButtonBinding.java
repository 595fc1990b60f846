/*
 * Exposes the views of a purchase button layout: two constraint barriers, a plain button, a
 * button-with-progress widget, two image views, a linear layout, and title, subtitle and price
 * text views. There is no factory method, so a concrete subclass locates the views and passes them
 * to the protected constructor in the declared order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.telmeria.rockettv.utils.typography.JawwyTextView;

public abstract class PurchaseButtonBinding extends ViewDataBinding {
  @NonNull
  public final Barrier startBarrier;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ButtonWithProgressBar progressButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Barrier endBarrier;

  @NonNull
  public final JawwyTextView titleText;

  @NonNull
  public final JawwyTextView subtitleText;

  @NonNull
  public final JawwyTextView priceText;

  @NonNull
  public final ImageView badgeIcon;

  /**
   * Ten views arrive in a fixed order and are assigned one to one. startBarrier and endBarrier
   * share a type, so swapping them would compile yet misplace them, and the same holds for the
   * three text views.
   */
  protected PurchaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier startBarrier, AppCompatButton button, ButtonWithProgressBar progressButton,
      ImageView icon, LinearLayout layout, Barrier endBarrier, JawwyTextView titleText,
      JawwyTextView subtitleText, JawwyTextView priceText, ImageView badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startBarrier = startBarrier;
    this.button = button;
    this.progressButton = progressButton;
    this.icon = icon;
    this.layout = layout;
    this.endBarrier = endBarrier;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.badgeIcon = badgeIcon;
  }
}
