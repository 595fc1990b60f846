/*
 * Butter Knife binding for HomeWatchlistFragment: the constructor lets the base binding wire
 * shared views, then finds the required see_all_link view and routes its debounced clicks to
 * onSeeAllClicked. unbind clears the target first, so a second call throws IllegalStateException.
 * It then removes the listener and delegates to the base.
 */
package net.telmeria.rockettv.view.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.jawwy.tv.R;

public class HomeWatchlistFragment_ViewBinding extends HomeCarouselFragmentBase_ViewBinding {
  private HomeWatchlistFragment target;

  private View seeAllLinkView;

  @UiThread
  public HomeWatchlistFragment_ViewBinding(final HomeWatchlistFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.see_all_link, "method 'onSeeAllClicked'");
    seeAllLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeAllClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    seeAllLinkView.setOnClickListener(null);
    seeAllLinkView = null;

    super.unbind();
  }
}
