/*
 * Exposes the views of a content details screen as public final fields. These are text views for
 * title, subtitle, duration, genre, year, rating, cast, director, episode title and number, season
 * and description, plus a poster image, a progress bar, several linear layout groups and a
 * relative layout toolbar. The class is abstract and has no inflate or bind helper, so an instance
 * comes only from a concrete subclass that finds these views and passes them to the protected
 * constructor. Code that fills the screen writes to the fields directly, and no binding
 * expressions or observable state are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final LinearLayout bookmarkLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView genre;

  @NonNull
  public final AppCompatTextView year;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView cast;

  @NonNull
  public final AppCompatTextView director;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final AppCompatTextView episodeTitle;

  @NonNull
  public final AppCompatTextView episodeNumber;

  @NonNull
  public final AppCompatTextView seasonText;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Takes twenty views in a fixed order that a subclass must match argument by argument. Many
   * slots share the AppCompatTextView type, so swapping two of them, such as title and subtitle,
   * would still compile but bind each field to the wrong view.
   */
  protected ContentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title, AppCompatTextView subtitle, LinearLayout ratingLayout,
      AppCompatTextView duration, LinearLayout bookmarkLayout, LinearLayout progressLayout,
      ProgressBar progressBar, AppCompatTextView genre, AppCompatTextView year,
      LinearLayout infoLayout, AppCompatTextView ratingText, AppCompatTextView cast,
      AppCompatTextView director, ImageView posterImage, AppCompatTextView episodeTitle,
      AppCompatTextView episodeNumber, AppCompatTextView seasonText, AppCompatTextView description,
      LinearLayout actionsLayout, RelativeLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.ratingLayout = ratingLayout;
    this.duration = duration;
    this.bookmarkLayout = bookmarkLayout;
    this.progressLayout = progressLayout;
    this.progressBar = progressBar;
    this.genre = genre;
    this.year = year;
    this.infoLayout = infoLayout;
    this.ratingText = ratingText;
    this.cast = cast;
    this.director = director;
    this.posterImage = posterImage;
    this.episodeTitle = episodeTitle;
    this.episodeNumber = episodeNumber;
    this.seasonText = seasonText;
    this.description = description;
    this.actionsLayout = actionsLayout;
    this.toolbar = toolbar;
  }
}
