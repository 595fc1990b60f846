/*
 * Holds typed references to one card cell layout as final fields that a subclass constructor fills
 * once. Those views are a MaterialCardView, two buttons, three image views, two text views, a
 * linear layout, a barrier, two guidelines and a ConstraintLayout. The static inflate pair is the
 * entry point: the short form supplies the default binding component, and the long form inflates
 * static_add_ons_cell and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class StaticAddOnsCellBinding extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatButton primaryButton;
  public final net.telmeria.rockettv.utils.typography.JawwyTextView titleText;
  public final androidx.appcompat.widget.AppCompatButton secondaryButton;
  public final android.widget.ImageView iconOne;
  public final android.widget.LinearLayout buttonLayout;
  public final net.telmeria.rockettv.utils.typography.JawwyTextView descriptionText;
  public final com.google.android.material.card.MaterialCardView cardView;
  public final android.widget.ImageView imageView;
  /**
   * A Barrier takes the position of the farthest edge among the views it references, so views
   * constrained to it move as those views grow or shrink.
   */
  public final androidx.constraintlayout.widget.Barrier barrier;
  public final androidx.constraintlayout.widget.Guideline startGuide;
  public final android.widget.ImageView iconTwo;
  public final androidx.constraintlayout.widget.Guideline endGuide;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Parameters are stored unchanged in the same-named fields, after the superclass call receives
   * the binding component, root and observed-field count.
   */
  protected StaticAddOnsCellBinding(Object bindingComponent, View root, int localFieldCount
      , androidx.appcompat.widget.AppCompatButton primaryButton
      , net.telmeria.rockettv.utils.typography.JawwyTextView titleText
      , androidx.appcompat.widget.AppCompatButton secondaryButton
      , android.widget.ImageView iconOne
      , android.widget.LinearLayout buttonLayout
      , net.telmeria.rockettv.utils.typography.JawwyTextView descriptionText
      , com.google.android.material.card.MaterialCardView cardView
      , android.widget.ImageView imageView
      , androidx.constraintlayout.widget.Barrier barrier
      , androidx.constraintlayout.widget.Guideline startGuide
      , android.widget.ImageView iconTwo
      , androidx.constraintlayout.widget.Guideline endGuide
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
  ) {
    super(bindingComponent, root, localFieldCount);
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.secondaryButton = secondaryButton;
    this.iconOne = iconOne;
    this.buttonLayout = buttonLayout;
    this.descriptionText = descriptionText;
    this.cardView = cardView;
    this.imageView = imageView;
    this.barrier = barrier;
    this.startGuide = startGuide;
    this.iconTwo = iconTwo;
    this.endGuide = endGuide;
    this.rootLayout = rootLayout;
  }

  public static StaticAddOnsCellBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the process-wide default component, which is null when none was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaticAddOnsCellBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated layout joins root; the cast holds only when the
    // binding made for static_add_ons_cell extends this class.
    return (StaticAddOnsCellBinding) ViewDataBinding.inflateInternal(inflater,
        net.jawwy.tv.R.layout.static_add_ons_cell, root, attachToRoot, component);
  }

}
