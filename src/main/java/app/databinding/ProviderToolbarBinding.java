/*
 * Concrete binding for an app bar layout whose toolbar contains an included layout. It maps three
 * views, links the included binding to itself, and forwards invalidation, pending checks and
 * execution to it. A change reported on local field 0, the included binding, sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings clears both bits and then runs the included
 * binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import net.jawwy.tv.R;

public class ProviderToolbarBinding extends AppBarToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // includes
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view at index 1 holds one include, whose binding lands at index 2 of
        // the three-slot array.
        sIncludes.setIncludes(1
            , new String[]{"provider_toolbar"}
            , new int[]{2}
            , new int[]{R.layout.provider_toolbar}
        );
        // views
        sViewsWithIds = null;
    }

    public ProviderToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ProviderToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[0]
            , (MaterialToolbar) bindings[1]
            , (FilterSheetBinding) bindings[2]
        );
        // views
        this.appBar.setTag(null);
        this.toolbar.setTag(null);
        // Linking the included binding makes its rebind requests go through this binding.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Remove pending bindings
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Update UI for bindings.
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has no flags set, a pending change inside the included layout
        // still counts as pending.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind refreshes its views as well.
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is dispatched; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((FilterSheetBinding) object, fieldId);
            default:
                return false;
        }
    }
    @SuppressWarnings("unused")
    private boolean onChangeToolbar(FilterSheetBinding object, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            // --begin dirty flag changes
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            // --end dirty flag changes
            return true;
        }
        return false;
    }
}
