/*
 * Concrete FilterPanelBinding whose root nests two layouts, rewind_filter_item and
 * rewind_sorting_item, as child bindings in slots 1 and 2. The constructor registers both children
 * as contained bindings. invalidateAll, executeBindings and hasPendingBindings each also act on
 * both children, so refreshing the panel refreshes both. dirtyFlags uses bit 0x1 for a change in
 * the ImageTextBinding child, 0x2 for the CardLayoutBinding child and 0x4 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class RewindFilterBinding extends FilterPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized 3 to match the bindings array. setIncludes(0, ...) places both nested layouts
        // under slot 0, the root, and puts their bindings in slots 1 and 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"rewind_filter_item", "rewind_sorting_item"}, new int[]{1, 2}, new int[]{R.layout.rewind_filter_item, R.layout.rewind_sorting_item});
        // No further id'd views are mapped, so only the root and the two children fill the array.
        viewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public RewindFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RewindFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves two observed local fields, matching cases 0 and 1 in
        // onFieldChange. Slot 1 is cast to CardLayoutBinding and slot 2 to ImageTextBinding, the
        // same order as the includes table.
        super(bindingComponent, root, 2, (CardLayoutBinding) bindings[1], (ImageTextBinding) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Both children must be registered after super has stored them in tabs and list, which is
        // why these calls follow the super call.
        setContainedBinding(tabs);
        setContainedBinding(list);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 (0x4) marks a full invalidation and stays apart from the child bits 0x1 and 0x2.
            dirtyFlags = 4;
        }
        // Without these calls, a full invalidation of the panel would leave the children's
        // bindings stale.
        this.tabs.invalidateAll();
        this.list.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object child, int updatedField) {
        // Case 0 is the ImageTextBinding child and case 1 the CardLayoutBinding child. Any other
        // id is not tracked and reports no change.
        switch (localFieldId) {
            case 0:
                return onSortingFieldChange((ImageTextBinding) child, updatedField);
            case 1:
                return onFilterFieldChange((CardLayoutBinding) child, updatedField);
            default:
                return false;
        }
    }

    private boolean onSortingFieldChange(ImageTextBinding child, int fieldId) {
        // Only fieldId 0 marks the panel dirty; any other field id returns false and leaves the
        // flags alone. For example, after construction dirtyFlags is 4, and a change here makes it
        // 4 | 1 = 5.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onFilterFieldChange(CardLayoutBinding child, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // The same pattern as the sorting case, but it sets bit 0x2, so a full
                // invalidation followed by this change gives 4 | 2 = 6.
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run. Each child then executes its own
            // pending bindings through executeBindingsOn.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.tabs);
        ViewDataBinding.executeBindingsOn(this.list);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags. Each child's pending state is checked outside
        // it by that child's own hasPendingBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabs.hasPendingBindings()) {
            return true;
        }
        if (this.list.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
