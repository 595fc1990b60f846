/*
 * Binds the carousel screen, whose layout includes a toolbar layout with its own binding. The
 * include is registered as contained, and invalidateAll, hasPendingBindings and executeBindings
 * each forward to it, so the two rebind as one. This binding has no expressions of its own; it
 * only clears its flags before running the toolbar's pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class CarouselBindingImpl extends ScrollableContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        mIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Inside the root (slot 0), the toolbar layout is included at slot 1, which leaves slots 2
        // and 3 for the id-mapped views: 4 slots in all.
        mIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"}, 
            new int[] {1}, 
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_scroll, 2);
        sViewsWithIds.put(R.id.carousel_list_container, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public CarouselBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, mIncludes, sViewsWithIds));
    }
    private CarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: observer slot 0 is the included toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (AppBarBinding) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the include route its rebind requests through this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind. 0x1 is set when the toolbar reports a change.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here too, even when this binding's own
        // flags are clear.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AppBarBinding Toolbar, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized(this) {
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
        // Runs the toolbar's pending bindings in the same pass, after this binding's flags are
        // cleared.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
