/*
 * Binds a container layout whose only content is an included devices_toolbar layout, held as
 * sectionItem. The parent has no variables of its own: invalidation, pending checks and binding
 * passes are all passed on to the included binding. A change reported by the child just marks the
 * parent dirty, and executeBindings clears the parent flags and then runs the child's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class DevicesContainerBinding extends SectionBaseBinding {

    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final RelativeLayout devicesContainer;
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        // The root in slot 0 includes devices_toolbar into slot 1 of the two-slot mapping array.
        includedLayouts.setIncludes(0, new String[]{"devices_toolbar"}, new int[]{1}, new int[]{R.layout.devices_toolbar});
    }

    public DevicesContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private DevicesContainerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // One local field id, which is used for the included binding.
        super(bindingComponent, view, 1, (DevicesToolbarBinding) objArr[1]);
        this.mDirtyFlags = -1;
        this.devicesContainer = (RelativeLayout) objArr[0];
        this.devicesContainer.setTag(null);
        setContainedBinding(this.sectionItem);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too; otherwise its views would keep stale values after a full
        // rebind.
        this.sectionItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work for the parent.
        if (this.sectionItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeDevicesToolbar((DevicesToolbarBinding) obj, i2);
    }

    private boolean onChangeDevicesToolbar(DevicesToolbarBinding devicesToolbarBinding, int i) {
        // Only property id 0 sets dirty bit 1; any other id is ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.sectionItem);
    }
}
