/*
 * Binds a device-row layout that has no data variables. The constructor uses
 * ViewDataBinding.mapBindings to find eleven ID'd views plus the root, passes them to the
 * superclass in its parameter order, tags the root with this binding and marks everything dirty.
 * After that the only state is dirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DeviceRowBinding extends SettingsDeviceRowBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is not in this
     * map, and the constructor reads the root layout from it.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.ivDelete, 1);
        viewsWithIds.put(net.jawwy.tv.R.id.rlDevice, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.settings_device_row_icon, 3);
        viewsWithIds.put(net.jawwy.tv.R.id.settings_device_row_device_name_label, 4);
        viewsWithIds.put(net.jawwy.tv.R.id.settings_device_row_device_type_label, 5);
        viewsWithIds.put(net.jawwy.tv.R.id.settings_device_row_device_name_value, 6);
        viewsWithIds.put(net.jawwy.tv.R.id.settings_device_row_device_type_value, 7);
        viewsWithIds.put(net.jawwy.tv.R.id.settings_device_row_device_date_value, 8);
        viewsWithIds.put(net.jawwy.tv.R.id.settings_device_active, 9);
        viewsWithIds.put(net.jawwy.tv.R.id.settings_device_row_loading, 10);
        viewsWithIds.put(net.jawwy.tv.R.id.settings_device_row_divider, 11);
    }

    public DeviceRowBinding(DataBindingComponent bindingComponent, View root) {
        // The count 12 must be larger than every index in viewsWithIds, or mapBindings would have
        // no slot for view 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private DeviceRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by its viewsWithIds index, not by argument position: slot 9 goes
        // third and slot 3 goes tenth, so the two lists must be changed together. The zero local
        // fields match onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[11]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (ProgressBar) bindings[10]
            );
        // statusLayout is only set by the super call above, so this must come after it.
        this.statusLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with a rebind pending: dirtyFlags goes from its initial -1 to 0x1 and a rebind is
        // requested.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables bound there is nothing to push to the views, so clearing the flags
            // is the whole update.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true; 0x1 is the only bit this
                // binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields were declared, so every reported change is treated as irrelevant.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
