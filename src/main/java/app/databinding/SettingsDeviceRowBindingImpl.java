/*
 * Concrete SettingsDeviceRowBinding that maps the root and eleven id'd views of a device row
 * (icon, name and type labels and values, a date value, an active indicator, a delete icon, a
 * loading ProgressBar and a divider) into a 12-slot array. It passes them to the superclass in
 * that class's parameter order, not in slot order. There are no bindable variables, so dirtyFlags
 * only marks a pending rebind, set by invalidateAll and cleared by executeBindings.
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

import net.jawwy.tv.R;

public class SettingsDeviceRowBindingImpl extends SettingsDeviceRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot numbers are read out of order in the private constructor. For example, slot 9
        // (settings_device_active) is passed third as an AppCompatImageView, and slot 3 (the row
        // icon) is passed tenth as an ImageView, so both sides must change together.
        viewsWithIds.put(R.id.ivDelete, 1);
        viewsWithIds.put(R.id.rlDevice, 2);
        viewsWithIds.put(R.id.settings_device_row_icon, 3);
        viewsWithIds.put(R.id.settings_device_row_device_name_label, 4);
        viewsWithIds.put(R.id.settings_device_row_device_type_label, 5);
        viewsWithIds.put(R.id.settings_device_row_device_name_value, 6);
        viewsWithIds.put(R.id.settings_device_row_device_type_value, 7);
        viewsWithIds.put(R.id.settings_device_row_device_date_value, 8);
        viewsWithIds.put(R.id.settings_device_active, 9);
        viewsWithIds.put(R.id.settings_device_row_loading, 10);
        viewsWithIds.put(R.id.settings_device_row_divider, 11);
    }

    private long dirtyFlags = -1L;

    public SettingsDeviceRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: slot 0 for the root plus the eleven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private SettingsDeviceRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is cast to RelativeLayout and passed eleventh. The five AppCompatTextView
        // arguments (slots 8, 4, 6, 5, 7) are interchangeable to the compiler, so reordering them
        // compiles but swaps labels.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[2], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[7], (View) bindings[11], (ImageView) bindings[3], (RelativeLayout) bindings[0], (ProgressBar) bindings[10]);
        // statusLayout, a superclass field, has its tag cleared before setRootTag(root) ties this
        // binding to the root view.
        statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single flag bit and means a full rebind is pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object child, int updatedField) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so executing only resets the flag under the lock.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or any invalidateAll until executeBindings next runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
