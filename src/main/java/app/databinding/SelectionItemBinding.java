/*
 * Binds a media selection row: a relative layout root at slot 0, a text at slot 1 and a selection
 * image at slot 2, all handed to the MediaSelectionRowBinding constructor. With no includes or
 * observed fields, its binding state is one dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import butterknife.R;

public class SelectionItemBinding extends MediaSelectionRowBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // R here is the imported butterknife class, so this id comes from it. Slot 2 uses the
        // app's R class.
        VIEW_IDS.put(R.id.text, 1);
        VIEW_IDS.put(net.jawwy.tv.R.id.selection, 2);
    }

    private long dirtyFlags = -1;

    public SelectionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private SelectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base-class order differs from slot order: the root comes first, then the image at
        // slot 2, then the text at slot 1.
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first binding pass it schedules runs with every field already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
