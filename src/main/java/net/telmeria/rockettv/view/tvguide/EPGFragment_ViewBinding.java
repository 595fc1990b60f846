/*
 * Fills the fragment's five view fields from the inflated layout and routes clicks on the phone
 * go-to-now button to scrollToNow through a debouncing listener. unbind clears the fields and the
 * listener, and calling it a second time throws.
 */
package net.telmeria.rockettv.view.tvguide;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sgerges.epgview.core.EPGView;

import net.jawwy.tv.R;

public class EPGFragment_ViewBinding implements Unbinder {
  private EPGFragment target;

  private View goToNowClickView;

  public EPGFragment_ViewBinding(final EPGFragment fragment, View source) {
    target = fragment;

    View view;
    // Kept so unbind can remove the click listener later; a missing view throws at bind time.
    view = Utils.findRequiredView(source, R.id.go_to_now_button, "field 'goToNowButton' and method 'scrollToNow'");
    goToNowClickView = view;
    fragment.goToNowButton = Utils.castView(view, R.id.go_to_now_button, "field 'goToNowButton'", TextView.class);
    // The debouncing listener drops rapid repeat clicks before calling scrollToNow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.scrollToNow();
      }
    });
    // The tablet buttons are bound here too, but their clicks are wired in setupViews instead.
    fragment.goToNowButtonStart = Utils.findRequiredViewAsType(source, R.id.go_to_now_button_tablet_start, "field 'goToNowButtonStart'", TextView.class);
    fragment.goToNowButtonEnd = Utils.findRequiredViewAsType(source, R.id.go_to_now_button_tablet_end, "field 'goToNowButtonEnd'", TextView.class);
    fragment.loadingView = Utils.findRequiredViewAsType(source, R.id.tv_guide_loading_view, "field 'loadingView'", ProgressBar.class);
    fragment.epgView = Utils.findRequiredViewAsType(source, R.id.tv_guide_epg_view, "field 'epgView'", EPGView.class);
  }

  @Override
  public void unbind() {
    EPGFragment target = this.target;
    // Clearing target makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goToNowButton = null;
    target.goToNowButtonStart = null;
    target.goToNowButtonEnd = null;
    target.loadingView = null;
    target.epgView = null;

    goToNowClickView.setOnClickListener(null);
    goToNowClickView = null;
  }
}
