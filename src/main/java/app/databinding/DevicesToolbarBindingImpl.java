/*
 * Binds a toolbar layout whose root is a MaterialToolbar and which includes a devices_toolbar
 * layout as a nested binding. The included binding is the only watched local field: its changes
 * set bit 0x1 here, invalidateAll sets 0x2 and cascades into the child, and each binding pass
 * clears the flags and then runs the child's pending bindings. hasPendingBindings reports work if
 * either binding has any.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

import net.jawwy.tv.R;

public class DevicesToolbarBindingImpl extends ToolbarFragmentBinding  {

    /**
     * Two slots: the root at 0 and the included layout's binding at 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits directly under slot 0, the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"devices_toolbar"},
            new int[] {1},
            new int[] {R.layout.devices_toolbar});
        sViewsWithIds = null;
    }

    public DevicesToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DevicesToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the one contained binding registered below.
        super(bindingComponent, root, 1
            , (MaterialToolbar) bindings[0]
            , (DevicesToolbarBinding) bindings[1]
            );
        this.toolbar.setTag(null);
        // Registers the child as local field 0 so its change notifications arrive in
        // onFieldChange.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes a full refresh reach the included layout, not just this
        // binding.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, set by setContainedBinding in the constructor.
                return onToolbarChanged((DevicesToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(DevicesToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child sets bit 0x1; any other id returns false and leaves
            // the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the child runs its own pending bindings in the same pass.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
