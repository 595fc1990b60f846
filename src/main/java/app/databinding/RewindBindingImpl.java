/*
 * Binds the rewind screen, whose layout holds a list, a loading view and an empty view, plus an
 * included toolbar layout bound by its own ChannelsSubscriptionBinding. The include is contained
 * by this binding, and invalidation, pending checks and binding passes are all forwarded to it.
 * This binding has no expressions; it only tracks a dirty flag, which is set on full invalidation
 * or when the include reports a change.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class RewindBindingImpl extends RewindFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: the root at 0, the toolbar include at 1 inside the root, and the list, loading
        // and empty views at 2 to 4.
        mIncludes = new ViewDataBinding.IncludedLayouts(5);
        mIncludes.setIncludes(0, 
            new String[] {"rewind_toolbar"}, 
            new int[] {1}, 
            new int[] {R.layout.rewind_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvRewind, 2);
        sViewsWithIds.put(R.id.rewind_loading_view, 3);
        sViewsWithIds.put(R.id.rewind_empty_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RewindBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, mIncludes, sViewsWithIds));
    }
    private RewindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views in the base's order, empty view first and include last, with one
        // observed slot for the include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ChannelsSubscriptionBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so its own bindings rerun in the next pass.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked only when this binding has no flag of its own set.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewindToolbar((ChannelsSubscriptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewindToolbar(ChannelsSubscriptionBinding RewindToolbar, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 marks the include as changed. The pass that clears the flag runs only
                    // the include's bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
