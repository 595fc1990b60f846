/*
 * Holds the views of a subscription upgrade dialog layout as final fields. These are text views
 * for the title, subtitle, price, duration, rating, genre, cast and synopsis, their containers, a
 * progress bar, a poster, a play icon and the RelativeLayout root. There is no inflate helper and
 * nothing is bound here; a concrete subclass finds the views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SubscribtionUpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout subtitleContainer;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView genreText;

  @NonNull
  public final AppCompatTextView castText;

  @NonNull
  public final AppCompatTextView synopsisText;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final ImageView playIcon;

  /**
   * rootLayout is one of the constructor arguments like the other views, not a value taken from
   * _root.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Seventeen views follow the three ViewDataBinding arguments and are stored one to one. The
   * argument order must match the parameter list exactly, because many share the type
   * AppCompatTextView or LinearLayout and a swap would still compile.
   */
  protected SubscribtionUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, LinearLayout titleContainer, AppCompatTextView subtitleText,
      LinearLayout subtitleContainer, ProgressBar loadingBar, AppCompatTextView priceText,
      AppCompatTextView durationText, AppCompatImageView posterImage, LinearLayout actionsContainer,
      LinearLayout infoContainer, AppCompatTextView ratingText, AppCompatTextView genreText,
      AppCompatTextView castText, AppCompatTextView synopsisText, LinearLayout footerContainer,
      ImageView playIcon, RelativeLayout rootLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleContainer = titleContainer;
    this.subtitleText = subtitleText;
    this.subtitleContainer = subtitleContainer;
    this.loadingBar = loadingBar;
    this.priceText = priceText;
    this.durationText = durationText;
    this.posterImage = posterImage;
    this.actionsContainer = actionsContainer;
    this.infoContainer = infoContainer;
    this.ratingText = ratingText;
    this.genreText = genreText;
    this.castText = castText;
    this.synopsisText = synopsisText;
    this.footerContainer = footerContainer;
    this.playIcon = playIcon;
    this.rootLayout = rootLayout;
  }
}
