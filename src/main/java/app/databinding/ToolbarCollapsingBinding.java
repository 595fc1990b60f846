/*
 * Binds an app bar that holds a collapsing toolbar layout and a material toolbar, which in turn
 * includes a further toolbar layout; it has no variables of its own. Of the four slots, 0 is the
 * app bar, 1 the material toolbar holding the include, 2 the included binding and 3 the collapsing
 * layout found by id. Invalidation and execution pass through to the included binding, so both
 * rebind in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class ToolbarCollapsingBinding extends AppBarBinding  {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = new IncludedLayouts(4);
        // The include sits inside the view at slot 1, and its binding goes to slot 2.
        includes.setIncludes(1, new String[] {"jawwy_toolbar"}, new int[] {2}, new int[] {R.layout.jawwy_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.collapsing_toolbar_layout, 3);
    }

    private final com.google.android.material.appbar.MaterialToolbar mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public ToolbarCollapsingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private ToolbarCollapsingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (LandingBinding) bindings[2]
            );
        this.appBarLayout.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.MaterialToolbar) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the include as contained routes its rebind requests to this binding instead
        // of having it schedule its own.
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 marks a full invalidation. 0x1 is left for changes the include reports
                // through onToolbarChanged.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onToolbarChanged((LandingBinding) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, after this binding's flags have been cleared.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    private boolean onToolbarChanged(LandingBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

}
