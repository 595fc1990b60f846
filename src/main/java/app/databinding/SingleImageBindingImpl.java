/*
 * Binds a layout made of a root and one image, with no data variables, to
 * HorizontalPromoBannerBinding. mapBindings fills a two-entry array: the root in slot 0 and the
 * image in slot 1 are both handed to the superclass. The dirty flag only records whether a rebind
 * is pending, being set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class SingleImageBindingImpl extends HorizontalPromoBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // One id in slot 1 plus the root in slot 0 gives the array size of 2 used below.
        sViewsWithIds.put(R.id.image, 1);
    }

    public SingleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Drops the layout tag that mapBindings read on the root, so that setRootTag can store
        // this binding on it.
        this.promoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    /**
     * Overwritten with 0x1 by the constructor's invalidateAll, since the initializer runs before
     * the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
