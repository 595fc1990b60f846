/*
 * Exposes the views of fragment_download_tvseries_details as typed final fields and provides a way
 * to inflate that layout. inflate picks the default binding component and delegates to
 * inflateWithComponent. That method inflates through ViewDataBinding.inflateInternal and casts the
 * result to this type, while a concrete subclass fills the fields in its constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class DownloadTvSeriesDetailsBinding extends ViewDataBinding {
  public final AppCompatImageView backImage;

  public final AppCompatButton retryButton;

  public final ProgressBar progressBar;

  /**
   * A nested binding object, so the views it covers are reached through it rather than as direct
   * fields here.
   */
  public final ThreeTextBinding episodesInclude;

  public final AppCompatTextView titleText;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView closeImage;

  public final ConstraintLayout emptyLayout;

  public final ProgressBar loadingProgress;

  public final RecyclerView episodesList;

  /**
   * The subclass must pass views in exactly this parameter order, because each argument is stored
   * into the field of the same position.
   */
  protected DownloadTvSeriesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatButton retryButton, ProgressBar progressBar,
      ThreeTextBinding episodesInclude, AppCompatTextView titleText,
      ConstraintLayout contentLayout, AppCompatImageView closeImage,
      ConstraintLayout emptyLayout, ProgressBar loadingProgress, RecyclerView episodesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.retryButton = retryButton;
    this.progressBar = progressBar;
    this.episodesInclude = episodesInclude;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.emptyLayout = emptyLayout;
    this.loadingProgress = loadingProgress;
    this.episodesList = episodesList;
  }

  public static DownloadTvSeriesDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated root. attachToRoot decides whether the view is
    // added to root now or left for the caller to add.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadTvSeriesDetailsBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning this layout's binding class, which must extend
    // this type; otherwise a ClassCastException is thrown here.
    return (DownloadTvSeriesDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_download_tvseries_details, root, attachToRoot, component);
  }
}
