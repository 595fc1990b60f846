/*
 * Concrete binding for a content-list layout with a FrameLayout root, holding a loading view, a
 * RecyclerView, an empty-state layout and its text, all handed to ContentListBinding. The layout
 * binds no variables, so a single dirty flag only records whether a pass is pending. invalidateAll
 * sets that flag to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public class ContentListBindingImpl extends ContentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root, which
     * is why five slots are requested in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_data_loading, 1);
        sViewsWithIds.put(R.id.content_data_list, 2);
        sViewsWithIds.put(R.id.empty_view_layout, 3);
        sViewsWithIds.put(R.id.providers_empty_text, 4);
    }

    private final FrameLayout root;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs. After that, 1 means a pass is pending and 0 means none.
     */
    private long mDirtyFlags = -1L;

    public ContentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private ContentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (View) bindings[1]
                , (LinearLayout) bindings[3]
                , (AppCompatTextView) bindings[4]
        );

        this.root = (FrameLayout) bindings[0];
        // In this constructor, the bare root passed to setRootTag is the View parameter, not this
        // FrameLayout field.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
