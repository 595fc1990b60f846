/*
 * Holds typed references to every view of a rewind cell layout. These include cover and poster
 * images, title and subtitle texts, and time, elapsed, remaining and duration texts. There are
 * also a rating text and icon, lock and play icons, a rewind counter view, a progress view, two
 * plain spinners and the layouts that group them. The class is abstract and keeps no data or dirty
 * flags. The inflate methods let the data binding library inflate rewind_cell and build the
 * concrete subclass, which sets all 22 fields once through the protected constructor; they never
 * change after that.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.utils.TVODProgress;
import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.telmeria.rockettv.view.rewind.RewindCountView;

public abstract class RewindCellBinding extends ViewDataBinding {
  @NonNull
  public final JawwyTextView title;

  @NonNull
  public final FrameLayout thumbnailLayout;

  @NonNull
  public final JawwyTextView subtitle;

  @NonNull
  public final LinearLayout actionsLayout;

  /**
   * durationText is a plain TextView, while the other time texts are AppCompatTextView.
   */
  @NonNull
  public final TextView durationText;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final AppCompatImageView lockIcon;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView cover;

  /**
   * loadingBar and spinner are two separate ProgressBar references, distinct from the progressBar
   * field below.
   */
  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final AppCompatTextView timeLeftText;

  /**
   * This is a custom counter view from the app's rewind package, so it takes that class's API
   * rather than text or image setters.
   */
  @NonNull
  public final RewindCountView rewindCount;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView elapsedText;

  /**
   * Despite its name, progressBar is a TVODProgress and not an android ProgressBar, so ProgressBar
   * methods do not apply to it unless that class provides them.
   */
  @NonNull
  public final TVODProgress progressBar;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final ProgressBar spinner;

  /**
   * Takes the 22 views in field order and assigns each one unchanged. The three leading arguments
   * go to ViewDataBinding.
   */
  protected RewindCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JawwyTextView title, FrameLayout thumbnailLayout, JawwyTextView subtitle,
      LinearLayout actionsLayout, TextView durationText, FrameLayout progressContainer,
      ConstraintLayout contentLayout, ImageView posterImage, AppCompatImageView lockIcon,
      LinearLayout badgeLayout, ConstraintLayout rootLayout, ShapeableImageView cover,
      ProgressBar loadingBar, ImageView playIcon, AppCompatTextView timeLeftText,
      RewindCountView rewindCount, AppCompatTextView timeText, AppCompatTextView elapsedText,
      TVODProgress progressBar, AppCompatTextView ratingText, ImageView ratingIcon,
      ProgressBar spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.thumbnailLayout = thumbnailLayout;
    this.subtitle = subtitle;
    this.actionsLayout = actionsLayout;
    this.durationText = durationText;
    this.progressContainer = progressContainer;
    this.contentLayout = contentLayout;
    this.posterImage = posterImage;
    this.lockIcon = lockIcon;
    this.badgeLayout = badgeLayout;
    this.rootLayout = rootLayout;
    this.cover = cover;
    this.loadingBar = loadingBar;
    this.playIcon = playIcon;
    this.timeLeftText = timeLeftText;
    this.rewindCount = rewindCount;
    this.timeText = timeText;
    this.elapsedText = elapsedText;
    this.progressBar = progressBar;
    this.ratingText = ratingText;
    this.ratingIcon = ratingIcon;
    this.spinner = spinner;
  }

  @NonNull
  public static RewindCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RewindCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rewind_cell into root, attaching it only when attachToRoot is true, and returns the
    // binding the library builds for it.
    return ViewDataBinding.<RewindCellBinding>inflateInternal(inflater, net.jawwy.tv.R.layout.rewind_cell, root, attachToRoot, component);
  }
}
