/*
 * Binds a coordinator layout that includes toolbar_layout, bound as an AppBarBinding in
 * navigationInclude, above a NestedScrollView and a fragment holder. The include is registered as
 * local field 0, so its changes arrive through onFieldChange and set dirty bit 0x1, while
 * invalidateAll sets bit 0x2. Invalidation, pending checks and execution are each forwarded to the
 * included binding, so both refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.jawwy.tv.R;

public class HomeFragmentBinding extends ScrollablePanelBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0, the root, and its binding fills slot 1. The two plain
        // views keep slots 2 and 3, for four slots in all.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.home_fragments_holder, 3);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mCoordinatorRoot;
    // end views

    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (AppBarBinding) bindings[1]
            );
        this.mCoordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mCoordinatorRoot.setTag(null);
        // Makes the included binding route its rebind requests through this binding, so one pass
        // covers both.
        setContainedBinding(this.navigationInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        navigationInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here are not enough, because a pending change in the include still counts as
        // pending.
        if (navigationInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(AppBarBinding ToolbarLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 stays separate from 0x2, the bit invalidateAll sets. Returning true
                    // asks for a rebind; any other field id returns false and is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
            executeBindingsOn(navigationInclude);
    }
}
