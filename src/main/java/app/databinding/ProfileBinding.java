/*
 * Concrete binding for a profile row with a RelativeLayout root, a profile-name text and a done
 * text; the two texts are passed into TextPairBinding and no variables are bound. mapBindings
 * fills three slots. The constructor stores the root, clears its tag, attaches this binding to the
 * root view, and calls invalidateAll. invalidateAll sets the dirty flag to 1 and requests a
 * rebind, and executeBindings ends that rebind by resetting the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class ProfileBinding extends TextPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_profile_name, 1);
        sViewsWithIds.put(R.id.tv_done, 2);
    }

    private final RelativeLayout root;
    /**
     * Stays at -1 until invalidateAll sets it to 1, so hasPendingBindings is true from
     * construction until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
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

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the title (slot 1, the profile name) first and the done button
        // (slot 2) second.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );

        this.root = (RelativeLayout) bindings[0];
        // The field's tag is cleared here. The following setRootTag call uses the View parameter
        // named root, because the field is only reached when written as this.root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
