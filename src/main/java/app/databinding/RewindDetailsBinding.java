/*
 * Concrete binding for the rewind details screen: a coordinator layout with a collapsing toolbar,
 * a scrolling description, language info, a list of further listings and an included header
 * layout. The constructor maps 25 views, passes them to the parent in its parameter order, links
 * the included header binding and marks everything dirty. Changes in the header raise dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings clears both bits, and the header's pending
 * work is the only thing it then carries out.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.telmeria.rockettv.view.custom.ExpandableTextView;

public class RewindDetailsBinding extends ProgramDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // The include sits inside the view at index 1 and its binding fills index 2. The size 25
        // matches the mapBindings count below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1
                , new String[]{"program_details_header"}
                , new int[]{2}
                , new int[]{net.jawwy.tv.R.layout.program_details_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_details_appbar_layout, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_details_toolbar, 4);
        // This id is taken from a library's R class rather than the app's own. The layout's title
        // view must use that same id to be mapped to index 5.
        sViewsWithIds.put(butterknife.R.id.title, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.closeButton, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.leftMargin_sticky_header, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.rightMargin_sticky_header, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_details_scroll, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.leftMargin, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.rightMargin, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.topScreenMargin, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.bottomScreenMargin, 13);
        sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_desc, 14);
        sViewsWithIds.put(net.jawwy.tv.R.id.languageInfoGroup, 15);
        sViewsWithIds.put(net.jawwy.tv.R.id.language_value, 16);
        sViewsWithIds.put(net.jawwy.tv.R.id.language_line, 17);
        sViewsWithIds.put(net.jawwy.tv.R.id.language_heading, 18);
        sViewsWithIds.put(net.jawwy.tv.R.id.program_details_more_listing_title, 19);
        sViewsWithIds.put(net.jawwy.tv.R.id.program_details_rewind_listings_list, 20);
        sViewsWithIds.put(net.jawwy.tv.R.id.program_details_rewind_listings_loading, 21);
        sViewsWithIds.put(net.jawwy.tv.R.id.bottom_fragments_guide_line_start, 22);
        sViewsWithIds.put(net.jawwy.tv.R.id.description_guide_line, 23);
        sViewsWithIds.put(net.jawwy.tv.R.id.bottom_fragments_guide_line_end, 24);
    }

    public RewindDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private RewindDetailsBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Local field count 1 reserves a slot for observing the included header. Arguments follow
        // the parent's parameter order, not index order: bindings[24] comes first and bindings[12]
        // last, so each cast must match the parameter it fills.
        super(bindingComponent, root, 1
                , (Guideline) bindings[24]
                , (Guideline) bindings[22]
                , (Guideline) bindings[13]
                , (AppCompatImageView) bindings[6]
                , (Guideline) bindings[23]
                , (app.databinding.ContentItemBinding) bindings[2]
                , (AppCompatTextView) bindings[18]
                , (Group) bindings[15]
                , (View) bindings[17]
                , (AppCompatTextView) bindings[16]
                , (Guideline) bindings[10]
                , (Guideline) bindings[7]
                , (ExpandableTextView) bindings[14]
                , (AppCompatTextView) bindings[19]
                , (RecyclerView) bindings[20]
                , (ProgressBar) bindings[21]
                , (AppBarLayout) bindings[3]
                , (CollapsingToolbarLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (NestedScrollView) bindings[9]
                , (Toolbar) bindings[4]
                , (Guideline) bindings[11]
                , (Guideline) bindings[8]
                , (AppCompatTextView) bindings[5]
                , (Guideline) bindings[12]
        );
        // Indexes 0 and 1 are absent from the id table, so these two views were found by their
        // tags. Those tags are cleared here, and setRootTag then stores this binding on the root.
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Makes rebind requests from the header binding flow into this binding.
        setContainedBinding(this.infoInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeProgramHeader((app.databinding.ContentItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // After the flags are cleared, the header binding executes its own pending work.
        ViewDataBinding.executeBindingsOn(this.infoInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the header counts even when this binding's own flags are clear.
        if (this.infoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full rebind refreshes its views.
        this.infoInclude.invalidateAll();
        requestRebind();
    }

    private boolean onChangeProgramHeader(app.databinding.ContentItemBinding ProgramHeader, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId != 0) {
            // Other field ids are left unhandled and report false.
            return false;
        }
        synchronized (this) {
            // OR-ing keeps bit 0x2 if invalidateAll set it earlier. For example, 0x2 becomes 0x3,
            // and hasPendingBindings still reports true.
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
}
