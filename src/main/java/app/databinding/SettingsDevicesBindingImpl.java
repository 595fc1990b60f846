/*
 * Builds the concrete binding for a devices settings screen: a CoordinatorLayout root, a
 * collapsing toolbar holding an included toolbar layout, header views, and a scrolling list with
 * its divider, error message and loading indicator. mapBindings fills seventeen slots: 0 is the
 * root, 1 is the collapsing toolbar, 2 is the binding of the included more_screen_toolbar, and 3
 * to 16 are the views in viewIdMap. The included binding, passed up as includedHeader, is
 * invalidated, executed and checked for pending work along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.jawwy.tv.R;

public class SettingsDevicesBindingImpl extends SettingsDevicesBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1l;
    private final CoordinatorLayout coordinatorLayout;
    private final CollapsingToolbarLayout collapsingToolbar;

    static {
        // setIncludes with index 1 declares that the view in slot 1, the collapsing toolbar,
        // contains the include, and that the include's binding goes in slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(
                1
                , new String[]{"more_screen_toolbar"}
                , new int[]{2}
                , new int[]{R.layout.more_screen_toolbar}
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.appBarLayout, 3);
        viewIdMap.put(R.id.cl_header, 4);
        viewIdMap.put(R.id.imageViewLogo, 5);
        viewIdMap.put(R.id.textView_title, 6);
        viewIdMap.put(R.id.textView_subTitle, 7);
        viewIdMap.put(R.id.pair_device, 8);
        viewIdMap.put(R.id.nestedScrollView, 9);
        viewIdMap.put(R.id.textView_paired_devices, 10);
        viewIdMap.put(R.id.settings_device_row_divider, 11);
        viewIdMap.put(R.id.device_error_message, 12);
        viewIdMap.put(R.id.settings_devices_list, 13);
        viewIdMap.put(R.id.settings_devices_loading, 14);
        viewIdMap.put(R.id.startMargin, 15);
        viewIdMap.put(R.id.endMargin, 16);
    }

    public SettingsDevicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }

    private SettingsDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 16 (endMargin) is
        // the fourth argument and slot 15 (startMargin) is the eleventh, and both are cast to
        // Guideline, so swapping them would still compile. The 1 is the observed local field
        // count, with the included toolbar binding as field 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (android.widget.ImageView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.view.View) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (android.widget.ProgressBar) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (ToolbarFragmentBinding) bindings[2]
        );
        // The root and the collapsing toolbar are not superclass parameters, so they are kept in
        // private fields, and each has its layout tag cleared.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        // Marks the included toolbar binding as contained by this one, so its rebind requests are
        // routed here.
        setContainedBinding(includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onToolbarChanged(ToolbarFragmentBinding Toolbar, int fieldId) {
        // Only a change reported with field id 0, the all-properties id, sets bit 0x1 and returns
        // true. Other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 records a full invalidation. The included binding is invalidated too, so the
            // next pass rebinds both.
            dirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarFragmentBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // Runs the included binding's pending work right after clearing this binding's flags, so
        // the toolbar is up to date when this pass ends.
        executeBindingsOn(includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
