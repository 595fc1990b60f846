/*
 * Binds a toolbar layout whose root is a MaterialToolbar holding a relative layout and three text
 * views, located by id into five slots. It has no variables, so the dirty-flag methods only mark a
 * single pending pass, which executeBindings clears.
 */
package app.databinding;

import android.view.View;

import net.jawwy.tv.R;

public class TextRelativeBindingImpl extends TextRelativeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are the id-mapped views; the root toolbar takes slot 0 and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_mydevices, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tv_explore, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
    }

    private long mDirtyFlags = -1L;
    // views
    private final com.google.android.material.appbar.MaterialToolbar mboundView0;

    public TextRelativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5,
                        sIncludes,
                        sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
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

    private TextRelativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {
        // The text views go to the base in the order of slots 4, 3, 2. That is the base
        // constructor's parameter order, not the slot order.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The root toolbar is kept in a private field. Its tag is cleared, and the root is tagged
        // with this binding before invalidateAll schedules the first pass.
        this.mboundView0 = (com.google.android.material.appbar.MaterialToolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
