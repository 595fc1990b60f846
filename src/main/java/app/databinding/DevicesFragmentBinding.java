/*
 * Binds a toolbar section screen. An app bar root sits at slot 0, a constraint layout at slot 1
 * hosts two included layouts at slots 2 and 3, and a header text sits at slot 4. The two includes
 * are the two observed local fields: a change on either one sets its own dirty bit, and
 * invalidateAll sets a third. Pending checks and binding passes handle this binding first and then
 * each include, so the whole screen settles in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DevicesFragmentBinding extends ContentSectionToolbarBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(5);
        // Both includes sit under slot 1, and their bindings land at slots 2 and 3 of the mapped
        // array.
        INCLUDES.setIncludes(1, new String[]{"devices_toolbar", "top_filter_view"}, new int[]{2, 3}, new int[]{net.jawwy.tv.R.layout.devices_toolbar, net.jawwy.tv.R.layout.top_filter_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(net.jawwy.tv.R.id.tv_header, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private long dirtyFlags = -1;

    public DevicesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private DevicesFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per include, which match the two cases in onFieldChange.
        super(bindingComponent, root, 2, (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (ActionBarBinding) bindings[3]
                , (DevicesToolbarBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.appBar.setTag(null);
        // Registers the include as a contained binding, so this binding drives its rebinds.
        setContainedBinding(toolbarInclude);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.root.setTag(null);
        setContainedBinding(progressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full rebind, while bits 0x1 and 0x2 come from field changes. The
            // assignment drops those two bits.
            dirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full rebind also reaches their views.
        progressInclude.invalidateAll();
        toolbarInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when this binding is clean but an include still has work.
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the includes bind, so a change that arrives during the
            // pass marks the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(progressInclude);
        executeBindingsOn(toolbarInclude);
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        // Example: a change on local field 1 with fieldId 0 sets bit 0x2 and returns true. Any
        // other fieldId returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onDevicesToolbarChanged((ActionBarBinding) object, fieldId);
            case 1:
                return onProgressIncludeChanged((DevicesToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onDevicesToolbarChanged(ActionBarBinding DevicesToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onProgressIncludeChanged(DevicesToolbarBinding ProgressInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
