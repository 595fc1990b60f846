/*
 * Concrete binding for an image-plus-message layout. mapBindings fills three slots: the
 * ConstraintLayout root at 0, the image at 1 and the message at 2, and the private constructor
 * passes them to ImageLabelBinding. No variables are bound, so the only state is a dirty flag that
 * invalidateAll sets to 1 and executeBindings resets to 0, with both reads and writes guarded by
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class IndicationBinding extends ImageLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.indicationImage, 1);
        sViewsWithIds.put(R.id.message, 2);
    }

    /**
     * Starts at -1 with all bits set, until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public IndicationBinding(DataBindingComponent bindingComponent, View root) {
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

    private IndicationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass between the image and the message, matching
        // that constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
        );

        // container is a superclass field. After its tag is cleared, setRootTag attaches this
        // binding to the root View parameter so the binding can later be looked up from that view.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
