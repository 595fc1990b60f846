/*
 * Concrete binding for the TV series details screen: it maps the views under a CoordinatorLayout
 * root, plus an included media_details_header layout, into MediaDetailsBodyBinding. Besides its
 * own dirty flags, it observes the included header as local field 0. It also forwards
 * invalidation, execution and pending checks to the header, so the header rebinds together with
 * this binding. The constructor passes the mapped views to the superclass, registers the header,
 * clears view tags, tags the root and queues the first pass through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class TvSeriesDetailsBinding extends MediaDetailsBodyBinding {

    /**
     * 25 is the total slot count that mapBindings uses below, and the include table shares that
     * same index space.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that the view in slot 1 contains one include, tagged media_details_header,
        // whose binding goes into slot 4 and is inflated from R.layout.media_details_header. This
        // is why slot 4 is later cast to MediaDetailsHeaderBinding.
        sIncludes.setIncludes(1, new String[]{"media_details_header"}, new int[]{4},
                new int[]{net.jawwy.tv.R.layout.media_details_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.tvseries_episodes_loading, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.tvseries_appbar_layout, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.tvseries_toolbar, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.toolbar_container, 7);
        // This ID comes from butterknife.R rather than the app's R class. It must resolve to the
        // same ID the layout uses for the title view, or slot 8 is not filled.
        sViewsWithIds.put(butterknife.R.id.title, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.closeButton, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.leftMargin_sticky_header, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.rightMargin_sticky_header, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.backgroundOfSelector, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.season_selector, 13);
        sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_scroll, 14);
        sViewsWithIds.put(net.jawwy.tv.R.id.leftMargin, 15);
        sViewsWithIds.put(net.jawwy.tv.R.id.rightMargin, 16);
        sViewsWithIds.put(net.jawwy.tv.R.id.topScreenMargin, 17);
        sViewsWithIds.put(net.jawwy.tv.R.id.bottomScreenMargin, 18);
        sViewsWithIds.put(net.jawwy.tv.R.id.season_layout, 19);
        sViewsWithIds.put(net.jawwy.tv.R.id.season_recycler_view, 20);
        sViewsWithIds.put(net.jawwy.tv.R.id.tvseries_episodes_not_available, 21);
        sViewsWithIds.put(net.jawwy.tv.R.id.asset_details_list_container, 22);
        sViewsWithIds.put(net.jawwy.tv.R.id.bottom_fragments_guide_line_start, 23);
        sViewsWithIds.put(net.jawwy.tv.R.id.bottom_fragments_guide_line_end, 24);
    }

    private final ConstraintLayout root;
    /**
     * Holds -1 until invalidateAll runs. Afterwards, bit 1 marks a header change and bit 2 marks a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public TvSeriesDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Field ID 0 is the only change that dirties this binding. It ORs in bit 1, so flags of 2
     * become 3, and it returns true so a rebind is scheduled.
     */
    private boolean onHeaderChanged(MediaDetailsHeaderBinding State, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Also marks the included header dirty, so the next pass rebinds it as well as this
        // binding.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((MediaDetailsHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the header's pending bindings inside this binding's pass, after this binding's own
        // flags are cleared.
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The header is checked only after this object's lock is released, so the header's own
        // synchronized check never runs while this monitor is held. If either side is dirty, the
        // result is true.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private TvSeriesDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed include handled in onFieldChange.
        // Arguments follow the superclass parameter order: for example, slot 22
        // (asset_details_list_container) comes first, slot 6 (tvseries_toolbar) comes last, and
        // slot 0 (the CoordinatorLayout) appears near the end.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[22]
                , (RelativeLayout) bindings[12]
                , (Guideline) bindings[24]
                , (Guideline) bindings[23]
                , (Guideline) bindings[18]
                , (AppCompatImageView) bindings[9]
                , (MediaDetailsHeaderBinding) bindings[4]
                , (Guideline) bindings[15]
                , (Guideline) bindings[10]
                , (NestedScrollView) bindings[14]
                , (Guideline) bindings[16]
                , (Guideline) bindings[11]
                , (Group) bindings[19]
                , (RecyclerView) bindings[20]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (Guideline) bindings[17]
                , (AppBarLayout) bindings[5]
                , (CollapsingToolbarLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[21]
                , (Toolbar) bindings[6]
        );

        // Registers the include as a contained binding so it shares this binding's lifecycle and
        // owner; this must come before invalidateAll touches header.
        setContainedBinding(header);
        // The field named root is the ConstraintLayout in slot 2, not the outermost view.
        // setRootTag below receives the View parameter instead.
        this.root = (ConstraintLayout) bindings[2];
        this.root.setTag(null);
        // Tags on the collapsing toolbar (slot 1, which holds the include) and the coordinator
        // layout (slot 0) are cleared too, once the bindings array has been built.
        collapsingToolbar.setTag(null);
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
