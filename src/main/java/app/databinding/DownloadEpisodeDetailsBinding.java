/*
 * Binding for the item_download_tvseries_episode_details layout, which shows one downloaded
 * episode. It covers poster, title, number, duration, size and status texts, several progress
 * bars, and icon buttons for play, download, delete, cancel, menu and watch. It holds a
 * DownloadItem as its only bound variable, written through setEpisode by the concrete subclass
 * that inflateInternal returns. Unlike the other inflate helpers in this package, these take no
 * parent, so the view is always created detached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import net.telmeria.downloadmanager.download.offline.DownloadItem;

import net.jawwy.tv.R;

public abstract class DownloadEpisodeDetailsBinding extends ViewDataBinding {
  public final AppCompatImageView posterImage;

  public final AppCompatImageView playIcon;

  public final AppCompatImageView downloadIcon;

  public final AppCompatImageView deleteIcon;

  public final CardView cardView;

  public final ProgressBar downloadProgress;

  public final ImageView statusIcon;

  public final ProgressBar sizeProgress;

  public final ProgressBar remainingProgress;

  public final FrameLayout frameLayout;

  public final AppCompatImageView cancelIcon;

  public final AppCompatImageView menuIcon;

  public final AppCompatImageView watchIcon;

  public final RelativeLayout posterLayout;

  public final RelativeLayout downloadLayout;

  public final RelativeLayout deleteLayout;

  public final RelativeLayout shareLayout;

  public final ImageView overlayImage;

  public final ProgressBar spinner;

  public final RelativeLayout menuLayout;

  public final RelativeLayout infoLayout;

  public final AppCompatTextView episodeTitleText;

  public final AppCompatTextView durationText;

  public final AppCompatTextView sizeText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView episodeNumberText;

  /**
   * Starts as null by Java field default and changes only when setEpisode writes it.
   */
  protected DownloadItem episode;

  /**
   * The 26 view arguments land in fields by position. Seven are AppCompatImageViews, six are
   * RelativeLayouts, five are AppCompatTextViews and four are ProgressBars, so swapping two of the
   * same type still compiles but wires the wrong view.
   */
  protected DownloadEpisodeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView posterImage, AppCompatImageView playIcon,
      AppCompatImageView downloadIcon, AppCompatImageView deleteIcon, CardView cardView,
      ProgressBar downloadProgress, ImageView statusIcon, ProgressBar sizeProgress,
      ProgressBar remainingProgress, FrameLayout frameLayout, AppCompatImageView cancelIcon,
      AppCompatImageView menuIcon, AppCompatImageView watchIcon, RelativeLayout posterLayout,
      RelativeLayout downloadLayout, RelativeLayout deleteLayout, RelativeLayout shareLayout,
      ImageView overlayImage, ProgressBar spinner, RelativeLayout menuLayout,
      RelativeLayout infoLayout, AppCompatTextView episodeTitleText, AppCompatTextView durationText,
      AppCompatTextView sizeText, AppCompatTextView statusText,
      AppCompatTextView episodeNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.playIcon = playIcon;
    this.downloadIcon = downloadIcon;
    this.deleteIcon = deleteIcon;
    this.cardView = cardView;
    this.downloadProgress = downloadProgress;
    this.statusIcon = statusIcon;
    this.sizeProgress = sizeProgress;
    this.remainingProgress = remainingProgress;
    this.frameLayout = frameLayout;
    this.cancelIcon = cancelIcon;
    this.menuIcon = menuIcon;
    this.watchIcon = watchIcon;
    this.posterLayout = posterLayout;
    this.downloadLayout = downloadLayout;
    this.deleteLayout = deleteLayout;
    this.shareLayout = shareLayout;
    this.overlayImage = overlayImage;
    this.spinner = spinner;
    this.menuLayout = menuLayout;
    this.infoLayout = infoLayout;
    this.episodeTitleText = episodeTitleText;
    this.durationText = durationText;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.episodeNumberText = episodeNumberText;
  }

  public abstract void setEpisode(DownloadItem episode);

  public static DownloadEpisodeDetailsBinding inflate(LayoutInflater inflater) {
    // Delegates with the default component, so callers need only an inflater.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadEpisodeDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent with attachToRoot false, so no parent layout parameters are applied and
    // the returned root is not attached; the caller must add it to a container itself.
    return (DownloadEpisodeDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_download_tvseries_episode_details, null, false, component);
  }
}
