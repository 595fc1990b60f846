/*
 * Holds typed references to the views of media_details_body_layout as final fields that a subclass
 * constructor sets once. Those views include a coordinator layout with an app bar, a collapsing
 * toolbar and a toolbar, plus a scroll view, a RecyclerView, text and image views, eight
 * ConstraintLayout guidelines, a group and a nested MediaDetailsHeaderBinding. The two static
 * inflate methods are the entry points. The short one supplies the default binding component to
 * the long one, which inflates that layout resource and casts the binding the library creates for
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class MediaDetailsBodyBinding extends ViewDataBinding {

  public final android.widget.LinearLayout contentLayout;
  public final android.widget.RelativeLayout toolbarContainer;
  /**
   * Guidelines only anchor ConstraintLayout constraints and draw nothing, so moving one moves
   * every view constrained to it.
   */
  public final androidx.constraintlayout.widget.Guideline startGuide;
  public final androidx.constraintlayout.widget.Guideline endGuide;
  public final androidx.constraintlayout.widget.Guideline topGuide;
  public final androidx.appcompat.widget.AppCompatImageView backdropImage;
  /**
   * A nested binding, not a view; the header's own views are reached through its fields.
   */
  public final MediaDetailsHeaderBinding header;
  public final androidx.constraintlayout.widget.Guideline bottomGuide;
  public final androidx.constraintlayout.widget.Guideline midGuide;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final androidx.constraintlayout.widget.Guideline leftGuide;
  public final androidx.constraintlayout.widget.Guideline rightGuide;
  /**
   * A ConstraintLayout Group applies a visibility change to every view it references, so hiding
   * detailsGroup hides those views together.
   */
  public final androidx.constraintlayout.widget.Group detailsGroup;
  public final androidx.recyclerview.widget.RecyclerView episodesList;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final androidx.appcompat.widget.AppCompatTextView descriptionText;
  public final androidx.constraintlayout.widget.ConstraintLayout rootConstraint;
  public final androidx.constraintlayout.widget.Guideline footerGuide;
  public final com.google.android.material.appbar.AppBarLayout appBar;
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  public final android.view.View spacerView;
  public final androidx.appcompat.widget.AppCompatTextView footerText;
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Parameters arrive in field order and are stored as given; the superclass call comes first, as
   * Java requires, and receives the count of observed fields the subclass declares.
   */
  protected MediaDetailsBodyBinding(Object bindingComponent, View root, int localFieldCount
      , android.widget.LinearLayout contentLayout
      , android.widget.RelativeLayout toolbarContainer
      , androidx.constraintlayout.widget.Guideline startGuide
      , androidx.constraintlayout.widget.Guideline endGuide
      , androidx.constraintlayout.widget.Guideline topGuide
      , androidx.appcompat.widget.AppCompatImageView backdropImage
      , MediaDetailsHeaderBinding header
      , androidx.constraintlayout.widget.Guideline bottomGuide
      , androidx.constraintlayout.widget.Guideline midGuide
      , androidx.core.widget.NestedScrollView scrollView
      , androidx.constraintlayout.widget.Guideline leftGuide
      , androidx.constraintlayout.widget.Guideline rightGuide
      , androidx.constraintlayout.widget.Group detailsGroup
      , androidx.recyclerview.widget.RecyclerView episodesList
      , androidx.appcompat.widget.AppCompatTextView titleText
      , androidx.appcompat.widget.AppCompatTextView descriptionText
      , androidx.constraintlayout.widget.ConstraintLayout rootConstraint
      , androidx.constraintlayout.widget.Guideline footerGuide
      , com.google.android.material.appbar.AppBarLayout appBar
      , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
      , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
      , android.view.View spacerView
      , androidx.appcompat.widget.AppCompatTextView footerText
      , androidx.appcompat.widget.Toolbar toolbar
  ) {
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.toolbarContainer = toolbarContainer;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.topGuide = topGuide;
    this.backdropImage = backdropImage;
    this.header = header;
    this.bottomGuide = bottomGuide;
    this.midGuide = midGuide;
    this.scrollView = scrollView;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.detailsGroup = detailsGroup;
    this.episodesList = episodesList;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.rootConstraint = rootConstraint;
    this.footerGuide = footerGuide;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.spacerView = spacerView;
    this.footerText = footerText;
    this.toolbar = toolbar;
  }

  public static MediaDetailsBodyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was installed with
    // setDefaultComponent, or null when none was.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaDetailsBodyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding mapped to that layout; the cast succeeds only when that binding extends
    // this class.
    return (MediaDetailsBodyBinding) ViewDataBinding.inflateInternal(inflater,
        net.jawwy.tv.R.layout.media_details_body_layout, root, attachToRoot, component);
  }

}
