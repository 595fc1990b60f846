/*
 * Declares typed references for the views of the promotion page layout that a subclass resolves:
 * buttons, images, text, a video surface with a seek bar, and loading and layout containers. A
 * concrete subclass passes each view to the protected constructor. That constructor assigns the
 * views to public final fields after the base ViewDataBinding setup, so the references stay fixed
 * for the binding's lifetime. Callers get an instance through inflate(), which inflates
 * R.layout.promotion_page via ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.view.watchlist.WatchlistButton;

public abstract class PromotionPageBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatButton btnPlay;

  /**
   * Several slots, including this one, the overlay, the gradient and the trailer control group,
   * are typed as plain View, so the layout may use any view class there.
   */
  public final View divider;

  public final AppCompatImageView iconView;

  public final ImageView posterImage;

  public final ImageView logoImage;

  /**
   * Typed as the app's WatchlistButton class, so callers can use its own methods without casting.
   */
  public final WatchlistButton watchlistButton;

  public final View overlayView;

  public final LinearLayout actionsContainer;

  public final LinearLayout metadataContainer;

  public final ImageView promotionBannerFadeBackground;

  public final ImageView secondImage;

  public final ImageView promotionBannerImage;

  public final ProgressBar loadingIndicator;

  public final AppCompatTextView titleText;

  public final View gradientView;

  public final FrameLayout videoContainer;

  public final ImageView coverImage;

  public final ImageView badgeImage;

  /**
   * A SurfaceView draws into a separate surface reached through getHolder(), not through the
   * normal view drawing pass.
   */
  public final SurfaceView surfaceView;

  public final View trailerControlGroup;

  public final SeekBar progressSeekBar;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView descriptionText;

  public final AppCompatTextView ratingText;

  public final AppCompatTextView genreText;

  public final AppCompatTextView durationText;

  public final AppCompatTextView releaseYearText;

  public final AppCompatTextView castText;

  public final AppCompatTextView directorText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView actionText;

  /**
   * The parameter order is the contract with subclasses. Many parameters share a type, so a
   * swapped argument still compiles but lands in the wrong field.
   */
  protected PromotionPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, AppCompatButton secondaryButton, AppCompatButton btnPlay,
      View divider, AppCompatImageView iconView, ImageView posterImage, ImageView logoImage,
      WatchlistButton watchlistButton, View overlayView, LinearLayout actionsContainer,
      LinearLayout metadataContainer, ImageView promotionBannerFadeBackground, ImageView secondImage, ImageView promotionBannerImage,
      ProgressBar loadingIndicator, AppCompatTextView titleText, View gradientView,
      FrameLayout videoContainer, ImageView coverImage, ImageView badgeImage,
      SurfaceView surfaceView, View trailerControlGroup, SeekBar progressSeekBar,
      AppCompatTextView subtitleText, AppCompatTextView descriptionText,
      AppCompatTextView ratingText, AppCompatTextView genreText, AppCompatTextView durationText,
      AppCompatTextView releaseYearText, AppCompatTextView castText,
      AppCompatTextView directorText, AppCompatTextView footerText,
      AppCompatTextView actionText) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.btnPlay = btnPlay;
    this.divider = divider;
    this.iconView = iconView;
    this.posterImage = posterImage;
    this.logoImage = logoImage;
    this.watchlistButton = watchlistButton;
    this.overlayView = overlayView;
    this.actionsContainer = actionsContainer;
    this.metadataContainer = metadataContainer;
    this.promotionBannerFadeBackground = promotionBannerFadeBackground;
    this.secondImage = secondImage;
    this.promotionBannerImage = promotionBannerImage;
    this.loadingIndicator = loadingIndicator;
    this.titleText = titleText;
    this.gradientView = gradientView;
    this.videoContainer = videoContainer;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.surfaceView = surfaceView;
    this.trailerControlGroup = trailerControlGroup;
    this.progressSeekBar = progressSeekBar;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.ratingText = ratingText;
    this.genreText = genreText;
    this.durationText = durationText;
    this.releaseYearText = releaseYearText;
    this.castText = castText;
    this.directorText = directorText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  /**
   * Uses the default binding component from DataBindingUtil.getDefaultComponent() and the deprecated overload.
   */
  public static PromotionPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding produced for this layout is not a
    // PromotionPageBinding.
    return (PromotionPageBinding)ViewDataBinding.inflateInternal(inflater, net.jawwy.tv.R.layout.promotion_page, root, attachToRoot, component);
  }
}
