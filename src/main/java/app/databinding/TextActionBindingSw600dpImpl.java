/*
 * Maps a subscription layout onto TextActionBinding. The package image, the title and description
 * texts, and the subscribe and done buttons go to the parent, and the ConstraintLayout root is
 * kept privately. Construction ends by tagging the root with this binding and calling
 * invalidateAll. The layout binds no values, so executeBindings only clears the flag that
 * invalidateAll set, and hasPendingBindings returns false after that pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class TextActionBindingSw600dpImpl extends TextActionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.package_image, 1);
        sViewsWithIds.put(R.id.text_subscription_title, 2);
        sViewsWithIds.put(R.id.text_subscription_description, 3);
        sViewsWithIds.put(R.id.btn_subscribe, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TextActionBindingSw600dpImpl(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 6: the root at slot 0 and the five ids at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TextActionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in a different order from the slots: done (5), subscribe (4),
        // image (1), description (3), title (2). Swapping two slots of the same type would still
        // compile and bind the wrong view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[3]
                , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that let mapBindings find the root, before setRootTag tags it with this
        // binding.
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
