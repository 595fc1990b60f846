/*
 * Binds the movie details screen's views from an inflated layout into MovieDetailsActivity's
 * fields, wires four clickable views to the activity's handlers, and undoes both in unbind. The
 * constructor looks up each id under source and casts it to the field's type. Required lookups
 * throw if the id is absent or the type is wrong, while optional ones leave the field null. The
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the activity's fields are cleared. Construct once per inflated layout and call unbind
 * once, because a second call throws.
 */
package net.telmeria.rockettv.view.vod;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.telmeria.rockettv.view.custom.ExpandableTextView;
import net.telmeria.rockettv.view.custom.RocketSwipeRefreshLayout;
import net.telmeria.rockettv.view.download.DownloadButton;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;
import net.jawwy.tv.R;

public class MovieDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This is the target whose fields are filled in. unbind sets it to null, and that null is how a
   * second unbind is detected.
   */
  private MovieDetailsActivity activity;

  /**
   * These are private references to the four clicked views, held apart from the activity's fields
   * so their listeners can still be removed after those fields are nulled.
   */
  private View descriptionView;

  private View watchButtonHolderView;

  private View trailerView;

  private View downloadButtonHolderView;

  /**
   * source is the root of the inflated hierarchy. target must be final because each anonymous
   * listener below captures it and calls back into it.
   */
  public MovieDetailsActivity_ViewBinding(final MovieDetailsActivity target, View source) {
    this.activity = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.movie_details_swipe, "field 'swipeRefreshLayout'", RocketSwipeRefreshLayout.class);
    // This is an optional lookup: when the layout has no such id, headerView is left null, so the
    // activity must null-check it. The same holds for bannerLoading, movie_watch_icon and
    // movie_watch_text.
    target.headerView = Utils.findOptionalViewAsType(source, R.id.movie_details_header, "field 'headerView'", FrameLayout.class);
    target.movieBanner = Utils.findRequiredViewAsType(source, R.id.movie_details_banner, "field 'movieBanner'", ImageView.class);
    target.bannerLoading = Utils.findOptionalViewAsType(source, R.id.banner_loading_view, "field 'bannerLoading'", ProgressBar.class);
    target.watchlistButton = Utils.findRequiredViewAsType(source, R.id.watchlist_button, "field 'watchlistButton'", WatchlistButton.class);
    target.movieName = Utils.findRequiredViewAsType(source, R.id.movie_details_name, "field 'movieName'", TextView.class);
    target.movieYear = Utils.findRequiredViewAsType(source, R.id.movie_details_year, "field 'movieYear'", TextView.class);
    target.movieRating = Utils.findRequiredViewAsType(source, R.id.movie_details_rating, "field 'movieRating'", TextView.class);
    target.movieCategory = Utils.findRequiredViewAsType(source, R.id.movie_details_category, "field 'movieCategory'", TextView.class);
    target.movieDuration = Utils.findRequiredViewAsType(source, R.id.movie_details_duration, "field 'movieDuration'", TextView.class);
    target.movieTimingHolder = Utils.findRequiredViewAsType(source, R.id.movie_details_timing_holder, "field 'movieTimingHolder'", FrameLayout.class);
    target.movieTiming = Utils.findRequiredViewAsType(source, R.id.movie_details_timing, "field 'movieTiming'", TextView.class);
    target.movieTimingLoading = Utils.findRequiredViewAsType(source, R.id.movie_details_timing_loading, "field 'movieTimingLoading'", ProgressBar.class);
    // Clickable views take two steps: first an untyped required lookup, whose message names both
    // the field and the handler for error reports, then a checked cast into the field.
    view = Utils.findRequiredView(source, R.id.movie_details_desc, "field 'movieDesc' and method 'onDescriptionClick'");
    target.movieDesc = Utils.castView(view, R.id.movie_details_desc, "field 'movieDesc'", ExpandableTextView.class);
    descriptionView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before its reset runs, so a quick
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam passes the clicked view on as an ExpandableTextView and throws if it is some
        // other type. The other three handlers take no argument.
        target.onDescriptionClick(Utils.castParam(v, "doClick", 0, "onDescriptionClick", 0, ExpandableTextView.class));
      }
    });
    target.loadingMovieView = Utils.findRequiredViewAsType(source, R.id.movie_details_loading_movie, "field 'loadingMovieView'", ProgressBar.class);
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.movie_details_scroll, "field 'contentScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.movie_details_watch_button_holder, "field 'watchButtonHolder' and method 'onWatchMovieClicked'");
    target.watchButtonHolder = Utils.castView(view, R.id.movie_details_watch_button_holder, "field 'watchButtonHolder'", FrameLayout.class);
    watchButtonHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWatchMovieClicked();
      }
    });
    target.watchButton = Utils.findRequiredViewAsType(source, R.id.movie_details_watch_button, "field 'watchButton'", TextView.class);
    target.watchButtonLoading = Utils.findRequiredViewAsType(source, R.id.movie_details_watch_loading, "field 'watchButtonLoading'", ProgressBar.class);
    target.resumeProgress = Utils.findRequiredViewAsType(source, R.id.movie_details_watch_progress, "field 'resumeProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.movie_details_watch_trailer, "field 'movie_details_watch_trailer' and method 'onWatchTrailerClicked'");
    target.movie_details_watch_trailer = Utils.castView(view, R.id.movie_details_watch_trailer, "field 'movie_details_watch_trailer'", RelativeLayout.class);
    trailerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWatchTrailerClicked();
      }
    });
    target.movie_watch_icon = Utils.findOptionalViewAsType(source, R.id.movie_watch_icon, "field 'movie_watch_icon'", ImageView.class);
    target.movie_watch_text = Utils.findOptionalViewAsType(source, R.id.movie_watch_text, "field 'movie_watch_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.movie_details_download_button_holder, "field 'downloadButtonHolder' and method 'onDownloadMovieClicked'");
    target.downloadButtonHolder = Utils.castView(view, R.id.movie_details_download_button_holder, "field 'downloadButtonHolder'", LinearLayout.class);
    downloadButtonHolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDownloadMovieClicked();
      }
    });
    target.downloadButtonText = Utils.findRequiredViewAsType(source, R.id.movie_details_download_desc, "field 'downloadButtonText'", TextView.class);
    target.downloadButton = Utils.findRequiredViewAsType(source, R.id.movie_details_download_button, "field 'downloadButton'", DownloadButton.class);
  }

  @Override
  public void unbind() {
    // Reading and then clearing the activity first makes unbind single-use: a second call finds
    // null and throws rather than silently doing nothing.
    MovieDetailsActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling every bound field stops the activity from keeping the old view hierarchy reachable
    // after its views are destroyed.
    target.swipeRefreshLayout = null;
    target.headerView = null;
    target.movieBanner = null;
    target.bannerLoading = null;
    target.watchlistButton = null;
    target.movieName = null;
    target.movieYear = null;
    target.movieRating = null;
    target.movieCategory = null;
    target.movieDuration = null;
    target.movieTimingHolder = null;
    target.movieTiming = null;
    target.movieTimingLoading = null;
    target.movieDesc = null;
    target.loadingMovieView = null;
    target.contentScrollView = null;
    target.watchButtonHolder = null;
    target.watchButton = null;
    target.watchButtonLoading = null;
    target.resumeProgress = null;
    target.movie_details_watch_trailer = null;
    target.movie_watch_icon = null;
    target.movie_watch_text = null;
    target.downloadButtonHolder = null;
    target.downloadButtonText = null;
    target.downloadButton = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // target. The private copies are used here because the activity's fields were already nulled
    // above.
    descriptionView.setOnClickListener(null);
    descriptionView = null;
    watchButtonHolderView.setOnClickListener(null);
    watchButtonHolderView = null;
    trailerView.setOnClickListener(null);
    trailerView = null;
    downloadButtonHolderView.setOnClickListener(null);
    downloadButtonHolderView = null;
  }
}
