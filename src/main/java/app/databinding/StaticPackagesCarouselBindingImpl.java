/*
 * Binds a carousel section with no variables. It resolves a recycler view, a loading view, a
 * frame, a linear layout and an included header binding, and keeps that header's bindings in step
 * with its own. mapBindings fills six slots: the header include sits inside the view at slot 1 and
 * lands in slot 4, and the views with ids section_loading and section_data_list are found at slots
 * 3 and 5. Dirty bits are read and written under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class StaticPackagesCarouselBindingImpl extends StaticPackagesCarouselBinding  {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = new IncludedLayouts(6);
        includes.setIncludes(1, new String[] {"section_header"}, new int[] {4}, new int[] {R.layout.section_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.section_loading, 3);
        viewIdMap.put(R.id.section_data_list, 5);
    }

    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public StaticPackagesCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private StaticPackagesCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header include. Its index 0 is the case that onFieldChange
        // switches on.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (ConstraintTextBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.dividerView.setTag(null);
        // Registering the header as contained routes its rebind requests through this binding, so
        // both refresh in one pass.
        setContainedBinding(headerBinding);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its next execution, run from executeBindings,
        // rebinds everything it holds.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onHeaderChanged((ConstraintTextBinding) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true. Other ids leave the mask unchanged and return
     * false.
     */
    private boolean onHeaderChanged(ConstraintTextBinding Header, int fieldId) {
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
