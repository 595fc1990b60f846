/*
 * Holds seventeen views of a movie info layout as public final fields, so subclasses and callers
 * reach the views directly instead of looking them up. The class is abstract and inflates nothing
 * itself. A subclass maps the views and passes them to the constructor, which stores each one
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class MovieInfoBaseBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final LinearLayout detailsLayout;

  public final AppCompatTextView labelText;

  public final LinearLayout valuesLayout;

  public final ProgressBar loadingProgress;

  public final AppCompatTextView priceText;

  public final AppCompatTextView descriptionText;

  public final AppCompatImageView iconView;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  /**
   * The four labels share one type, as do several layouts, so only the constructor's parameter
   * order ties each view to its name.
   */
  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  public final AppCompatTextView fourthLabel;

  public final LinearLayout bottomLayout;

  public final RelativeLayout rootLayout;

  /**
   * Parameters come in the same order as the fields. Passing two views of the same type in swapped
   * positions raises no error and silently swaps the fields. localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected MovieInfoBaseBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayout detailsLayout,
      AppCompatTextView labelText, LinearLayout valuesLayout, ProgressBar loadingProgress,
      AppCompatTextView priceText, AppCompatTextView descriptionText,
      AppCompatImageView iconView, LinearLayout leftLayout, LinearLayout rightLayout,
      AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel,
      AppCompatTextView fourthLabel, LinearLayout bottomLayout, RelativeLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsLayout = detailsLayout;
    this.labelText = labelText;
    this.valuesLayout = valuesLayout;
    this.loadingProgress = loadingProgress;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.iconView = iconView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
  }
}
