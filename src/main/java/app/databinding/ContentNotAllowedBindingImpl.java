/*
 * Binds a coordinator-layout screen built from two included layouts, with no variables of its own,
 * so its only work is keeping those child bindings in step. mapBindings fills a three-slot array:
 * slot 0 is the root coordinator and slots 1 and 2 are the included bindings. A long bit mask
 * records what is dirty. invalidateAll, the change callbacks and executeBindings all update it
 * under the object's lock, and executeBindings then runs each child's pending bindings inside this
 * binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class ContentNotAllowedBindingImpl extends ContentNotAllowedBinding  {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // Three binding slots. The includes sit inside the view at slot 0, and the first layout
        // name maps to slot 1 and the second to slot 2.
        includes = new IncludedLayouts(3);
        includes.setIncludes(0, new String[] {"content_not_allowed_main", "bottom_sheet_countries_display"}, new int[] {1, 2}, new int[] {R.layout.content_not_allowed_main, R.layout.bottom_sheet_countries_display});
        // With no id map, only tagged views and the two includes fill the array.
        viewIdMap = null;
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ContentNotAllowedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private ContentNotAllowedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 is the number of observed local fields, one per included binding,
        // matching the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (RecyclerScreenBinding) bindings[2]
            , (DetailsBinding) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each include as contained routes its rebind requests through this binding,
        // so parent and children refresh in the same pass.
        setContainedBinding(contactUsContent);
        setContainedBinding(countriesContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 marks a full rebind and is kept apart from the 0x1 and 0x2 bits the
                // change callbacks set. The children are invalidated too, so their own pending
                // state is set before the rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        countriesContent.invalidateAll();
        contactUsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, because its bindings run only from this
        // binding's executeBindings.
        if (countriesContent.hasPendingBindings()) {
            return true;
        }
        if (contactUsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onCountriesChanged((DetailsBinding) object, fieldId);
            case 1 :
                return onMainChanged((RecyclerScreenBinding) object, fieldId);
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children execute, so a change reported while they
            // run sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(countriesContent);
        ViewDataBinding.executeBindingsOn(contactUsContent);
    }
    private boolean onCountriesChanged(DetailsBinding Countries, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit and reports the change. Any other id returns false and
            // leaves the mask unchanged, and onMainChanged below follows the same rule with bit
            // 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onMainChanged(RecyclerScreenBinding Main, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

}
