/*
 * Maps a five-slot layout onto ContentSectionToolbarBinding; slot 1 of that layout hosts two
 * included layouts. mapBindings fills the slots, and the private constructor passes the app bar,
 * both include bindings and a header view to the superclass. It keeps the slot 1 layout itself in
 * a private field. Change callbacks from the includes set bits 1 and 2 of mDirtyFlags, always
 * under synchronized (this). invalidateAll, executeBindings and hasPendingBindings each handle the
 * mask first and then forward to progressInclude and toolbarInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.jawwy.tv.R;

public class DevicesBinding extends ContentSectionToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Named root but holds the ConstraintLayout from slot 1, not the root view the constructors
     * receive.
     */
    @NonNull
    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    static {
        // Slot 1 hosts both includes: devices_toolbar binds into slot 2, passed on as
        // DevicesToolbarBinding, and top_filter_view into slot 3, passed on as ActionBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                1,
                new String[]{"devices_toolbar", "top_filter_view"},
                new int[]{2, 3},
                new int[]{R.layout.devices_toolbar, R.layout.top_filter_view});
        // Only slot 4 is located by view id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 4);
    }

    public DevicesBinding(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0: fieldId 0 sets bit 1 and returns true so a rebind follows; any other
     * id returns false.
     */
    private boolean onDevicesToolbarChanged(ActionBarBinding actionBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, the DevicesToolbarBinding object, setting bit 2 for fieldId 0.
     */
    private boolean onProgressChanged(
            @NonNull final DevicesToolbarBinding devicesToolbarBinding, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the mask with 4, then invalidates both includes, so one call marks the whole tree
     * dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.progressInclude.invalidateAll();
        this.toolbarInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Casts by local field index, so this order must match the two tracked fields counted in the
     * constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDevicesToolbarChanged((ActionBarBinding) object, fieldId);
            case 1:
                return onProgressChanged((DevicesToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Clearing before the includes run keeps any change they report during execution pending.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.progressInclude);
        ViewDataBinding.executeBindingsOn(this.toolbarInclude);
    }

    /**
     * True if the mask is nonzero or either include still has work; progressInclude is asked
     * first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private DevicesBinding(
            final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root,
            @NonNull final Object[] bindings) {
        // The tracked field count 2 matches the two include types that onFieldChange handles.
        super(
                bindingComponent,
                root,
                2,
                (AppBarLayout) bindings[0],
                (ActionBarBinding) bindings[3],
                (DevicesToolbarBinding) bindings[2],
                (AppCompatTextView) bindings[4]);
        this.appBar.setTag(null);
        setContainedBinding(toolbarInclude);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        setContainedBinding(progressInclude);
        // Here root is the View parameter, which shadows the ConstraintLayout field of the same
        // name.
        setRootTag(root);
        // Last, so the includes that invalidateAll dereferences are already assigned.
        invalidateAll();
    }
}
