/*
 * Binds a selection row layout to MediaSelectionRowBinding. The layout has a RelativeLayout root,
 * a text view and a selection image, held in a three-slot view array. The root goes to the
 * superclass as rootLayout instead of being kept here. Nothing is observed, so the dirty flag only
 * shows whether the first bind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MediaSelectionRowBindingSw600dpImpl extends MediaSelectionRowBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the text and selection views, and slot 0 holds the root.
        viewsWithIds.put(butterknife.R.id.text, 1);
        viewsWithIds.put(net.jawwy.tv.R.id.selection, 2);
    }
    public MediaSelectionRowBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private MediaSelectionRowBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // rootLayout is the superclass field filled from bindings[0] in the call above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Only the flag is set; the rebind that requestRebind schedules has nothing to do except
        // clear it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
