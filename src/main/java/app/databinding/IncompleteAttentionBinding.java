/*
 * Holds the views of a layout whose root is a RelativeLayout containing a button and an image
 * view. mapBindings fills a three-slot array from the id table in the static block. All three
 * slots, the root included, go to the ActionButtonsBinding superclass, so the root is exposed
 * there as actionLayout and this class keeps no root field. Rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class IncompleteAttentionBinding extends ActionButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public IncompleteAttentionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncompleteAttentionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        // actionLayout is the root taken from bindings[0], so this clears the root's tag before
        // setRootTag attaches the binding.
        this.actionLayout.setTag(null);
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
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 must match the casts in the private constructor: the button first, then
        // the image view.
        sViewsWithIds.put(R.id.button_retry, 1);
        sViewsWithIds.put(R.id.imageView_incomplete_attention, 2);
    }
}
