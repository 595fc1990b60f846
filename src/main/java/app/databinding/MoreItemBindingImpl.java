/*
 * Holds the views of a list-row layout with a ConstraintLayout root: an inner container, an icon,
 * two text views, a counter text view, an indicator image and a divider. mapBindings fills an
 * eight-slot array using the seven ids in the static block. The private constructor passes slots 1
 * to 7 to MoreItemBinding and keeps slot 0 as the root. No variables are bound, so rebinding only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MoreItemBindingImpl extends MoreItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;

    public MoreItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root plus the seven registered ids at indices 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: slot 1, then 7, 6, 2,
        // 3, 5, 4. Each cast type must match the id registered at that index, so reordering either
        // side breaks the mapping.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (View) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing except a full invalidation ever marks this binding
            // dirty.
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
        sViewsWithIds.put(net.jawwy.tv.R.id.cl_container, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.more_item_icon, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.more_item_title, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_notification_count, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.more_selected_value, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.more_indicator, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.item_divider, 7);
    }
}
