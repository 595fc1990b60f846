/*
 * Binds the carousel fragment's four views by id and routes clicks on the see-all link to
 * onSeeAllClicked. unbind reverses this by clearing the fragment's view fields and the click
 * listener. Each required lookup throws if its id is missing from the inflated layout, and a
 * second unbind throws because target is nulled by the first.
 */
package net.telmeria.rockettv.view.providers;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class ProviderCarouselFragmentBase_ViewBinding implements Unbinder {
  private ProviderCarouselFragmentBase target;

  private View seeAllView;

  public ProviderCarouselFragmentBase_ViewBinding(ProviderCarouselFragmentBase target,
      View source) {
    this.target = target;

    target.sectionTitleView = Utils.findRequiredViewAsType(source, R.id.section_title_view, "field 'sectionTitleView'", TextView.class);
    target.carouselHolder = Utils.findRequiredViewAsType(source, R.id.provider_list_holder, "field 'carouselHolder'", RelativeLayout.class);
    target.carouselRecyclerView = Utils.findRequiredViewAsType(source, R.id.movies_recycler_view, "field 'carouselRecyclerView'", RecyclerView.class);
    View view;
    // The see-all view is also kept in seeAllView, so unbind can detach its listener after the
    // fragment's field has been cleared.
    view = Utils.findRequiredView(source, R.id.see_all_link, "field 'seeAllLink' and method 'onSeeAllClicked'");
    target.seeAllLink = Utils.castView(view, R.id.see_all_link, "field 'seeAllLink'", TextView.class);
    seeAllView = view;
    // Butterknife's debouncing listener drops rapid repeat clicks, so one tap does not open the
    // section several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProviderCarouselFragmentBase target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTitleView = null;
    target.carouselHolder = null;
    target.carouselRecyclerView = null;
    target.seeAllLink = null;

    seeAllView.setOnClickListener(null);
    seeAllView = null;
  }
}
