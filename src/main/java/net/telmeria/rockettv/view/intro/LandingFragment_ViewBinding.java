/*
 * Binds LandingFragment's six view fields to views found by id in the inflated layout and nulls
 * them again on unbind, after which the views are no longer reachable through those fields.
 */
package net.telmeria.rockettv.view.intro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.telmeria.rockettv.view.custom.InkPageIndicator;
import net.jawwy.tv.R;

public class LandingFragment_ViewBinding implements Unbinder {
  private LandingFragment target;

  public LandingFragment_ViewBinding(LandingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, naming
    // the field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pagerIndicator'", InkPageIndicator.class);
    target.exploreBtn = Utils.findRequiredViewAsType(source, R.id.explore_btn, "field 'exploreBtn'", TextView.class);
    target.languageBtn = Utils.findRequiredViewAsType(source, R.id.language_button, "field 'languageBtn'", TextView.class);
    target.layoutButtons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layoutButtons'", LinearLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    LandingFragment target = this.target;
    // Unbinding is allowed once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagerIndicator = null;
    target.exploreBtn = null;
    target.languageBtn = null;
    target.layoutButtons = null;
    target.videoView = null;
  }
}
