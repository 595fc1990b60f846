/*
 * Holds 24 final view references for a streaming cell layout, set once by a concrete subclass
 * through the protected constructor and read directly by callers. The views mix platform widgets,
 * AppCompat and Material views, constraint layouts, a RewindCountView and several custom text
 * views. The static inflate methods create the binding from the streaming cell layout resource;
 * the three-argument form supplies the default binding component and delegates to the
 * four-argument form.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.telmeria.rockettv.view.rewind.RewindCountView;

public abstract class StreamingCellBinding extends ViewDataBinding {
  public final FrameLayout contentContainer;

  public final AppCompatTextView titleText;

  /**
   * Typed only as View, like bottomDivider and progressTrack, so widget-specific calls need a
   * cast.
   */
  public final View divider;

  public final View bottomDivider;

  public final LinearLayout actionButtons;

  public final TextView badgeText;

  public final FrameLayout thumbnailContainer;

  /**
   * cellRoot and detailsLayout are both ConstraintLayouts; only their order in the constructor
   * tells them apart.
   */
  public final ConstraintLayout cellRoot;

  public final View progressTrack;

  public final LinearLayout statusRow;

  public final AppCompatTextView statusText;

  public final AppCompatImageView statusIcon;

  public final ConstraintLayout detailsLayout;

  public final ShapeableImageView posterImage;

  public final ProgressBar progressBar;

  public final JawwyTextView subtitleText;

  public final ImageView bookmarkIcon;

  public final JawwyTextView durationText;

  public final JawwyTextView genreText;

  /**
   * A custom view type; the layout must declare this class or a subclass for the reference to hold
   * it.
   */
  public final RewindCountView rewindCount;

  public final JawwyTextView ratingText;

  public final JawwyTextView watchedText;

  public final ImageView rentIcon;

  public final ProgressBar rentProgress;

  protected StreamingCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, AppCompatTextView titleText, View divider, View bottomDivider,
      LinearLayout actionButtons, TextView badgeText, FrameLayout thumbnailContainer,
      ConstraintLayout cellRoot, View progressTrack, LinearLayout statusRow,
      AppCompatTextView statusText, AppCompatImageView statusIcon,
      ConstraintLayout detailsLayout, ShapeableImageView posterImage, ProgressBar progressBar,
      JawwyTextView subtitleText, ImageView bookmarkIcon, JawwyTextView durationText,
      JawwyTextView genreText, RewindCountView rewindCount, JawwyTextView ratingText,
      JawwyTextView watchedText, ImageView rentIcon, ProgressBar rentProgress) {
    // The local field count goes unchanged to ViewDataBinding, which sizes its observer tracking
    // with it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes to the field of the same name, so a subclass must pass views in exactly
    // this order; swapping two views of the same type, such as the several ImageViews or
    // ProgressBars, would compile but bind the wrong views.
    this.contentContainer = contentContainer;
    this.titleText = titleText;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
    this.actionButtons = actionButtons;
    this.badgeText = badgeText;
    this.thumbnailContainer = thumbnailContainer;
    this.cellRoot = cellRoot;
    this.progressTrack = progressTrack;
    this.statusRow = statusRow;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.detailsLayout = detailsLayout;
    this.posterImage = posterImage;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.bookmarkIcon = bookmarkIcon;
    this.durationText = durationText;
    this.genreText = genreText;
    this.rewindCount = rewindCount;
    this.ratingText = ratingText;
    this.watchedText = watchedText;
    this.rentIcon = rentIcon;
    this.rentProgress = rentProgress;
  }

  public static StreamingCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Default component from DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StreamingCellBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates the streaming cell layout and returns its binding; with
    // attachToParent false, the parent only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, net.jawwy.tv.R.layout.streaming_cell, parent, attachToParent, component);
  }
}
