/*
 * Concrete binding for a queued-item cell: a RelativeLayout root holding a button and an image
 * view, all three handed to ButtonImageBinding. mapBindings builds a three-slot array with the
 * root at 0, the button at 1 and the image at 2. With no bound variables, the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears, both under this object's lock.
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

public class QueuedItemBinding extends ButtonImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button_queued, 1);
        sViewsWithIds.put(R.id.imageView_queued, 2);
    }

    private long mDirtyFlags = -1L;

    public QueuedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private QueuedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass last, after the button and the image. Unlike
        // ContentListBindingImpl or ProfileBinding, this class keeps no root field of its own.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (RelativeLayout) bindings[0]
        );

        // containerLayout is a superclass field. Its tag is cleared before the root View parameter
        // is tagged with this binding.
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
