/*
 * Binds a section title layout whose root is a constraint layout holding a title and a see-all
 * link. No values are bound, so the flag that invalidateAll sets is simply cleared by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SectionTitleBindingImpl extends ConstraintTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(net.jawwy.tv.R.id.section_title_view, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.see_all_link, 2);
    }

    public SectionTitleBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, mIncludes, sViewsWithIds));
    }
    private SectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view in slot 0 is passed to the base, which is why this class keeps no root
        // field of its own. The 3 slots cover the root, the title and the link.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[1]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[2]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            // No expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
