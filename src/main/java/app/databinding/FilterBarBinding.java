/*
 * Binds a filter-bar layout on top of the action-bar binding base: a root container, a linear
 * filter bar holding two included item layouts, and a sorting button. A long bit mask tracks
 * pending work, where bit 1 marks the first item, bit 2 the second and bit 4 a full invalidate.
 * Item changes raise bits, and executeBindings clears them and forwards the work to both child
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class FilterBarBinding extends ActionBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are five bound views in total. Index 1 hosts the two top_filter_item includes at
        // indices 2 and 3, and the sorting button sits at index 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[]{"top_filter_item", "top_filter_item"}, new int[]{2, 3}, new int[]{R.layout.top_filter_item, R.layout.top_filter_item});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.sorting_btn, 4);
    }

    private final ConstraintLayout root;
    private final LinearLayout filterBar;
    /**
     * Starts as -1, with all bits set, until the constructor's invalidateAll replaces it with 4.
     */
    private long dirtyFlags = -1;

    public FilterBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives bindings[3], then bindings[2], then the sorting ImageView at
        // bindings[4], and 2 matches the two local field ids handled in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageTextItemBinding) bindings[3]
                , (ImageTextItemBinding) bindings[2]
                , (ImageView) bindings[4]
        );
        this.setContainedBinding(primaryButton);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.filterBar = (LinearLayout) bindings[1];
        this.filterBar.setTag(null);
        this.setContainedBinding(secondaryButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-invalidate bit under the lock, then invalidates both included
        // bindings and schedules a rebind.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        secondaryButton.invalidateAll();
        primaryButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Counts as pending if any of its own bits is set or either included binding still has
        // pending work; the flag check takes the same lock the writers use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (secondaryButton.hasPendingBindings()) {
            return true;
        }
        if (primaryButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are cleared before delegating, so a change raised while the children execute stays
        // set for the next pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(secondaryButton);
        ViewDataBinding.executeBindingsOn(primaryButton);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to the first item and 1 to the second; any other id is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onFirstItemChanged((ImageTextItemBinding) object, fieldId);
            case 1:
                return onSecondItemChanged((ImageTextItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFirstItemChanged(ImageTextItemBinding ITIB, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this item dirty; any other id returns false.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onSecondItemChanged(ImageTextItemBinding ITIB, int fieldId) {
        switch (fieldId) {
            // Same rule for the second item, which sets bit 2 instead of bit 1.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }
}
