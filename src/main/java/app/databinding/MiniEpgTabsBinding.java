/*
 * Maps a layout that holds a tab bar onto TabHeaderBinding, passing null for the parent's first
 * three views and the TabLayout found at slot 1. The LinearLayout root stays in a private field.
 * No values are bound, so each invalidateAll leads to an executeBindings call that only clears the
 * flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class MiniEpgTabsBinding extends TabHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mini_epg_tabs, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MiniEpgTabsBinding(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // Size 2: the root at slot 0 and mini_epg_tabs at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MiniEpgTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the fourth view argument comes from this layout; the three nulls are passed
        // unchanged.
        super(bindingComponent, root, 0
                , null
                , null
                , null
                , (com.google.android.material.tabs.TabLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the scheduled pass sees a fully built object.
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
