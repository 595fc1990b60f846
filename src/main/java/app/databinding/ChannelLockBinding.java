/*
 * Binds a filter-list row layout with six id-mapped views, no includes and no bound variables, and
 * hands those views to the FilterListItemBinding constructor. Its only state is one dirty bit:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChannelLockBinding extends FilterListItemBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slot numbers index the array that mapBindings returns. Slot 0 is the root, so there are
        // seven slots in total.
        VIEW_IDS.put(net.jawwy.tv.R.id.lock_icon, 1);
        VIEW_IDS.put(net.jawwy.tv.R.id.external_icon, 2);
        VIEW_IDS.put(net.jawwy.tv.R.id.home_bg, 3);
        VIEW_IDS.put(net.jawwy.tv.R.id.filter_title, 4);
        VIEW_IDS.put(net.jawwy.tv.R.id.image_layout, 5);
        VIEW_IDS.put(net.jawwy.tv.R.id.filter_image, 6);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces it with
     * 0x1.
     */
    private long dirtyFlags = -1;

    public ChannelLockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ChannelLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields, because nothing observable is bound, so onFieldChange never
        // has a change to report.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[0], (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[5]
                , (android.view.View) bindings[1]
        );
        // Clears the tag that mapBindings used to find the root frame.
        this.leftFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a full rebind replaces any bits already
            // pending.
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
