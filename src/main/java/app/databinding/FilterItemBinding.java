/*
 * Maps the views of a filter row into ImageFrameBinding's fields and keeps the ConstraintLayout
 * root privately. The layout has no binding expressions. invalidateAll sets bit 0 and schedules a
 * pass, and executeBindings only clears the flags. hasPendingBindings is therefore true only from
 * construction or invalidateAll until that empty pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class FilterItemBinding extends ImageFrameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.selected_filter_image, 1);
        sViewsWithIds.put(R.id.filter_lay, 2);
        sViewsWithIds.put(R.id.filter_arrow, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FilterItemBinding(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 4 covers the root at slot 0 and the three ids above at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match ImageFrameBinding's constructor: the arrow, then the frame, then the
        // selected image.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is not passed to the parent, so this class holds it and clears its tag itself.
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
            // Nothing is bound; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /* Bit 0 is set by invalidateAll(). */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
