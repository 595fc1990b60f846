/*
 * Binds HomeCarouselFragmentBase's views for any subclass. The constructor finds each required
 * view by id, checks its type and stores it in the protected fields. It also hooks debounced click
 * listeners on the banner holder and the see-all link, which call onPromotionClicked and
 * onSeeAllClicked. Those two views are kept so unbind can remove their listeners. unbind nulls
 * every bound field on the fragment and may run only once.
 */
package net.telmeria.rockettv.view.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class HomeCarouselFragmentBase_ViewBinding implements Unbinder {
  /**
   * A raw type, so one binding serves a fragment of any item type.
   */
  private HomeCarouselFragmentBase target;

  private View bannerClickView;

  private View seeAllClickView;

  public HomeCarouselFragmentBase_ViewBinding(final HomeCarouselFragmentBase target, View source) {
    this.target = target;

    View view;
    target.sectionTitleView = Utils.findRequiredViewAsType(source, R.id.section_title_view, "field 'sectionTitleView'", TextView.class);
    // The banner holder is looked up once and used both as the RelativeLayout field and as the
    // click target.
    view = Utils.findRequiredView(source, R.id.banner_holder, "field 'bannerHolder' and method 'onPromotionClicked'");
    target.bannerHolder = Utils.castView(view, R.id.banner_holder, "field 'bannerHolder'", RelativeLayout.class);
    bannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPromotionClicked();
      }
    });
    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // every subclass layout must contain all of these ids.
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.banner_image, "field 'bannerImageView'", ImageView.class);
    target.bannerTitleView = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'bannerTitleView'", TextView.class);
    target.bannerSubTitleView = Utils.findRequiredViewAsType(source, R.id.banner_subtitle, "field 'bannerSubTitleView'", TextView.class);
    target.bannerLoadingView = Utils.findRequiredViewAsType(source, R.id.banner_loading_view, "field 'bannerLoadingView'", ProgressBar.class);
    target.carouselHolder = Utils.findRequiredViewAsType(source, R.id.movies_list_holder, "field 'carouselHolder'", RelativeLayout.class);
    target.carouselLoadingView = Utils.findRequiredViewAsType(source, R.id.movies_loading_view, "field 'carouselLoadingView'", ProgressBar.class);
    target.carouselRecyclerView = Utils.findRequiredViewAsType(source, R.id.movies_recycler_view, "field 'carouselRecyclerView'", RecyclerView.class);
    // Same single-lookup pattern as the banner: the link is both a TextView field and the click
    // target for onSeeAllClicked.
    view = Utils.findRequiredView(source, R.id.see_all_link, "field 'seeAllLink' and method 'onSeeAllClicked'");
    target.seeAllLink = Utils.castView(view, R.id.see_all_link, "field 'seeAllLink'", TextView.class);
    seeAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeAllClicked();
      }
    });
    // Empty-state views, which showItems toggles when a row has no items.
    target.emptyViewHolder = Utils.findRequiredViewAsType(source, R.id.empty_view_holder, "field 'emptyViewHolder'", FrameLayout.class);
    target.emptyViewBanner = Utils.findRequiredViewAsType(source, R.id.empty_view_banner, "field 'emptyViewBanner'", ImageView.class);
    target.emptyViewHeader = Utils.findRequiredViewAsType(source, R.id.empty_view_header, "field 'emptyViewHeader'", TextView.class);
    target.emptyViewMessage = Utils.findRequiredViewAsType(source, R.id.empty_view_content, "field 'emptyViewMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before the work makes a second unbind throw instead of acting on null
    // views.
    HomeCarouselFragmentBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitleView = null;
    target.bannerHolder = null;
    target.bannerImageView = null;
    target.bannerTitleView = null;
    target.bannerSubTitleView = null;
    target.bannerLoadingView = null;
    target.carouselHolder = null;
    target.carouselLoadingView = null;
    target.carouselRecyclerView = null;
    target.seeAllLink = null;
    target.emptyViewHolder = null;
    target.emptyViewBanner = null;
    target.emptyViewHeader = null;
    target.emptyViewMessage = null;

    // Removing the listeners ends the anonymous classes' hold on the fragment through these views.
    bannerClickView.setOnClickListener(null);
    bannerClickView = null;
    seeAllClickView.setOnClickListener(null);
    seeAllClickView = null;
  }
}
