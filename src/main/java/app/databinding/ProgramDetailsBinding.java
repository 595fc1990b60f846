/*
 * Exposes the views of fragment_program_details as typed final fields for a concrete subclass to
 * fill: the poster, titles, synopsis, cast list, progress bar, scrolling toolbar parts and many
 * guidelines. inflate picks the default binding component and delegates to inflateWithComponent,
 * which inflates the layout through ViewDataBinding.inflateInternal and casts the result to this
 * type. No data variables or setters are declared, so views are updated only through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.telmeria.rockettv.view.custom.ExpandableTextView;

public abstract class ProgramDetailsBinding extends ViewDataBinding {
  /**
   * Guideline views draw nothing and serve as anchors that other views are constrained to. Moving
   * one, for instance through its layout params, moves the views tied to it.
   */
  public final Guideline topGuideline;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final AppCompatImageView posterImage;

  public final Guideline posterGuideline;

  /**
   * A nested binding object, so the views it covers are reached through it rather than as fields
   * here.
   */
  public final ContentItemBinding infoInclude;

  public final AppCompatTextView titleText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it
   * once shows or hides that whole set.
   */
  public final Group detailsGroup;

  public final View divider;

  public final AppCompatTextView synopsisLabel;

  public final Guideline sideGuideline;

  public final Guideline descriptionGuideline;

  public final ExpandableTextView descriptionText;

  public final AppCompatTextView castText;

  public final RecyclerView castList;

  public final ProgressBar progressBar;

  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  /**
   * Like the other guidelines, these only position other views and hold no content.
   */
  public final Guideline toolbarGuideline;

  public final Guideline contentGuideline;

  public final AppCompatTextView subtitleText;

  public final Guideline footerGuideline;

  /**
   * Each argument is stored into the field of the same position, so the subclass must pass views
   * in exactly this order and with matching types.
   */
  protected ProgramDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, Guideline startGuideline, Guideline endGuideline,
      AppCompatImageView posterImage, Guideline posterGuideline, ContentItemBinding infoInclude,
      AppCompatTextView titleText, Group detailsGroup, View divider, AppCompatTextView synopsisLabel,
      Guideline sideGuideline, Guideline descriptionGuideline, ExpandableTextView descriptionText,
      AppCompatTextView castText, RecyclerView castList, ProgressBar progressBar,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, NestedScrollView scrollView, Toolbar toolbar,
      Guideline toolbarGuideline, Guideline contentGuideline, AppCompatTextView subtitleText,
      Guideline footerGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.posterImage = posterImage;
    this.posterGuideline = posterGuideline;
    this.infoInclude = infoInclude;
    this.titleText = titleText;
    this.detailsGroup = detailsGroup;
    this.divider = divider;
    this.synopsisLabel = synopsisLabel;
    this.sideGuideline = sideGuideline;
    this.descriptionGuideline = descriptionGuideline;
    this.descriptionText = descriptionText;
    this.castText = castText;
    this.castList = castList;
    this.progressBar = progressBar;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarGuideline = toolbarGuideline;
    this.contentGuideline = contentGuideline;
    this.subtitleText = subtitleText;
    this.footerGuideline = footerGuideline;
  }

  public static ProgramDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently has registered, which may be
    // null if none was set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramDetailsBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout is referred to by its fully qualified R class, since R is not imported in this
    // file. The cast holds only if the inflated binding extends this type.
    return (ProgramDetailsBinding)ViewDataBinding.inflateInternal(inflater, net.jawwy.tv.R.layout.fragment_program_details, root, attachToRoot, component);
  }
}
