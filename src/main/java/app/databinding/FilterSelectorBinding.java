/*
 * Maps the filter selector layout onto CardLayoutBinding, passing the root ConstraintLayout, the
 * arrow and the selected-filter text to the parent's constructor. After construction it clears the
 * root's tag, tags the root with this binding and runs invalidateAll. The pass in executeBindings
 * only clears the flags, because no values are bound.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

/**
 * Filter selector layout with no bindings. Its root is passed to the parent as rootLayout.
 */
public class FilterSelectorBinding extends CardLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.selected_filter, 1);
        sViewsWithIds.put(R.id.filter_arrow, 2);
    }

    public FilterSelectorBinding(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 3: the root at slot 0, selected_filter at slot 1 and filter_arrow at slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FilterSelectorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is root, arrow, text, which takes the slots in the order 0,
        // 2, 1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // rootLayout is the parent's field, assigned by the call above, so it is already set here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* Bit 0 is set by invalidateAll(). */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
