/*
 * Connects the mini EPG fragment to its layout. Required views are looked up and assigned to the
 * fragment's fields. The tab strip and the three tablet titles are optional and are left null when
 * the layout lacks them, which is why the fragment null-checks those. The See All link gets a
 * debounced listener that calls onSeeAllClicked, and its view is kept here so unbind can detach
 * it; unbind works once and throws on a second call.
 */
package net.telmeria.rockettv.view.home.miniepg;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import net.jawwy.tv.R;

public class MiniEPGFragment_ViewBinding implements Unbinder {
    private MiniEPGFragment target;
    private View seeAllView;

    public MiniEPGFragment_ViewBinding(MiniEPGFragment target, View source) {
        this.target = target;

        target.sectionTitleView = Utils.findRequiredViewAsType(source, R.id.section_title_view, "field 'sectionTitleView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.see_all_link, "field 'seeAllLink' and method 'onSeeAllClicked'");
        // castView checks the already found view against TextView, so one lookup serves both the
        // field and the click listener.
        target.seeAllLink = Utils.castView(view, R.id.see_all_link, "field 'seeAllLink'", TextView.class);
        seeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSeeAllClicked();
            }
        });

        // findOptionalViewAsType returns null instead of throwing when the id is absent, so one
        // fragment can serve layouts with tabs and layouts with fixed tablet titles.
        target.tabsLayout = Utils.findOptionalViewAsType(source, R.id.mini_epg_tabs, "field 'tabsLayout'", TabLayout.class);

        target.tabletTitlePrev = Utils.findOptionalViewAsType(source, R.id.mini_epg_tablet_title_prev, "field 'tabletTitlePrev'", TextView.class);
        target.tabletTitleNow = Utils.findOptionalViewAsType(source, R.id.mini_epg_tablet_title_now, "field 'tabletTitleNow'", TextView.class);
        target.tabletTitleNext = Utils.findOptionalViewAsType(source, R.id.mini_epg_tablet_title_next, "field 'tabletTitleNext'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.mini_epg_pager, "field 'viewPager'", ViewPager.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.mini_epg_loading, "field 'loadingView'", ShimmerFrameLayout.class);
        target.tempEmptySpace = Utils.findRequiredView(source, R.id.temp_space_view, "field 'tempEmptySpace'");
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after the binding marks itself unbound.
        MiniEPGFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.sectionTitleView = null;
            target.seeAllLink = null;
            target.tabsLayout = null;
            target.tabletTitlePrev = null;
            target.tabletTitleNow = null;
            target.tabletTitleNext = null;
            target.viewPager = null;
            target.loadingView = null;
            target.tempEmptySpace = null;
            // The listener is detached because it captures the fragment.
            seeAllView.setOnClickListener(null);
            seeAllView = null;
        }
    }
}
