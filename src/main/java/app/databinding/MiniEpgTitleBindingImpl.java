/*
 * Binds a three-title layout whose LinearLayout root holds the prev, now and next title text
 * views, found by id and handed to the superclass. No values are bound, so each rebind only clears
 * the dirty flag. The constructor clears the root tag and calls invalidateAll to queue the first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class MiniEpgTitleBindingImpl extends TabHeaderBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mini_epg_tablet_title_prev, 1);
        sViewsWithIds.put(R.id.mini_epg_tablet_title_now, 2);
        sViewsWithIds.put(R.id.mini_epg_tablet_title_next, 3);
    }
    private final LinearLayout rootLayout;
    /**
     * Begins at -1L so pending bindings are reported even before invalidateAll sets the value to
     * 1L.
     */
    private long mDirtyFlags = -1L;

    public MiniEpgTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MiniEpgTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in reverse slot order, matching the superclass parameters: slot 3 (next
        // title) comes first and slot 1 (prev title) third. The last parameter receives null
        // because this layout has no view for it.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , null
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
