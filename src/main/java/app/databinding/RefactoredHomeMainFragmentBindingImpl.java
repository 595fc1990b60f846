/*
 * Binds a home screen layout with a CoordinatorLayout root that includes a toolbar layout. It
 * passes the scroll view, the list and the included toolbar binding to
 * RefactoredHomeMainFragmentBinding. The child in listLayout is registered as contained, so
 * invalidation, pending checks and rebinding carry on into it. A change on the one observed field
 * sets bit 0x1 and invalidateAll sets 0x2; executeBindings clears both and only rebinds the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RefactoredHomeMainFragmentBindingImpl extends RefactoredHomeMainFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    private final CoordinatorLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root (index 0), and its binding goes into slot 1,
        // which is cast below to AppBarBinding.
        includes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {net.jawwy.tv.R.layout.toolbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.main_scroll, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.rv_home_list, 3);
    }
    public RefactoredHomeMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private RefactoredHomeMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[3]
            , (AppBarBinding) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(listLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind reaches every level.
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child makes this binding pending too.
        if (listLayout.hasPendingBindings()) {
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // For example, flags of 0x2 after construction become 0x3 on a toolbar
                        // change, and executeBindings resets either value to 0.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // This binding has no views of its own to update, so only the child's bindings run.
        ViewDataBinding.executeBindingsOn(listLayout);
    }
}
