/*
 * Binds a toolbar layout built from two included layouts, devices_toolbar and
 * tv_guide_filter_view, each with its own child binding. mapBindings expands the includes into
 * slots 1 and 2. The constructor registers both children as contained bindings. invalidateAll and
 * hasPendingBindings consult both children, and executeBindings runs the children's passes after
 * clearing this binding's own flags. Three local fields are observed, and a change reported for
 * any of them sets its own dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ToolbarFilterBinding extends TvGuideToolbarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The array has three slots; the includes sit inside the view at slot 0, with
        // devices_toolbar in slot 1 and tv_guide_filter_view in slot 2.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0,
            new String[] {"devices_toolbar", "tv_guide_filter_view"},
            new int[] {1, 2},
            new int[] {net.jawwy.tv.R.layout.devices_toolbar, net.jawwy.tv.R.layout.tv_guide_filter_view});
        // No ids are looked up separately; every slot comes from the root or from the includes.
        viewsWithIds = null;
    }

    public ToolbarFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ToolbarFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives onFieldChange the ids 0 to 2. Slot 2 is cast to
        // DualButtonBinding and slot 1 to DevicesToolbarBinding, and the two null arguments come
        // from no slot.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , null
            , (DualButtonBinding) bindings[2]
            , null
            , (DevicesToolbarBinding) bindings[1]
            );
        this.container.setTag(null);
        // setContainedBinding makes this binding the child's container, so the child's rebind
        // requests go through it.
        setContainedBinding(programs);
        setContainedBinding(timeline);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three bits 0x1, 0x2 and 0x4 that onFieldChange sets, and
                // both children are invalidated as well.
                dirtyFlags = 0x8L;
        }
        timeline.invalidateAll();
        programs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending if either child is pending, even when its own flags are
        // 0.
        if (timeline.hasPendingBindings()) {
            return true;
        }
        if (programs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed object that changed: 0 sets 0x1, 1 sets 0x2 and 2 sets
        // 0x4, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDevicesToolbar((DevicesToolbarBinding) object, fieldId);
            case 1 :
                return onChangeFilterView((DualButtonBinding) object, fieldId);
            case 2 :
                return onChangeDevicesState((CardLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterView(DualButtonBinding FilterView, int fieldId) {
        switch (fieldId) {
            // Only the catch-all BR._all id marks the bit; any other fieldId returns false and
            // causes no rebind.
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDevicesState(CardLayoutBinding DevicesState, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDevicesToolbar(DevicesToolbarBinding DevicesToolbar, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // All four bits are cleared first, then any pending pass of the two children runs,
        // timeline before programs.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(timeline);
        ViewDataBinding.executeBindingsOn(programs);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programs
        flag 1 (0x2L): timeline
        flag 2 (0x4L): devicesState
        flag 3 (0x8L): null
    flag mapping end*/
}
