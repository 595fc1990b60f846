/*
 * Gathers the views of one layout as final fields that a subclass constructor sets once. Among
 * them are a check box, a progress bar, a RecyclerView, and a TextPairBinding that wraps two more
 * text views. Click handling is split: the base class only declares the listener field and an
 * abstract setter, and the concrete subclass decides how a listener passed to that setter reaches
 * the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableListBinding extends ViewDataBinding {

  public final android.widget.CheckBox checkBox;
  public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
  public final android.widget.ImageView iconImage;
  public final android.widget.ProgressBar loadingBar;
  public final androidx.recyclerview.widget.RecyclerView itemList;
  public final android.widget.RelativeLayout overlayLayout;
  /**
   * A nested binding rather than a view, so its two text views are reached as
   * textsBinding.firstText and textsBinding.secondText.
   */
  public final TextPairBinding textsBinding;
  public final androidx.appcompat.widget.AppCompatTextView labelText;
  protected android.view.View.OnClickListener clickListener;

  protected CheckableListBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.CheckBox checkBox
      , androidx.constraintlayout.widget.ConstraintLayout itemLayout
      , android.widget.ImageView iconImage
      , android.widget.ProgressBar loadingBar
      , androidx.recyclerview.widget.RecyclerView itemList
      , android.widget.RelativeLayout overlayLayout
      , TextPairBinding textsBinding
      , androidx.appcompat.widget.AppCompatTextView labelText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.checkBox = checkBox;
    this.itemLayout = itemLayout;
    this.iconImage = iconImage;
    this.loadingBar = loadingBar;
    this.itemList = itemList;
    this.overlayLayout = overlayLayout;
    this.textsBinding = textsBinding;
    this.labelText = labelText;
  }
  public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
