/*
 * Binds the search filter bar, whose root includes a filter item at slot 1 and a sorting item at
 * slot 2; both includes are observed local fields. onFieldChange sends local id 0 to the sorting
 * item handler (bit 0x1) and id 1 to the filter item handler (bit 0x2). invalidateAll sets 0x4 and
 * invalidates both includes. executeBindings clears the flags and runs filters, then sortOptions,
 * and hasPendingBindings is true while a flag is set or either include has work.
 */
package app.databinding;

import android.view.View;

import net.jawwy.tv.R;

public class SearchFragmentFiltersBindingImpl extends SearchFragmentFiltersBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Both includes sit under the root and take slots 1 and 2. With no id-mapped views,
        // mapBindings needs 3 slots.
        sIncludes.setIncludes(0, new String[]{"top_filter_item", "rewind_sorting_item"},
                new int[]{1, 2}, new int[]{R.layout.top_filter_item,
                        R.layout.rewind_sorting_item});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchFragmentFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeRewindSortingItem(
            ImageTextBinding RewindSortingItem, int fieldId) {
        // Only fieldId 0 sets a bit and returns true; any other id is left unhandled. The filter
        // item handler below follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopFilterItem(ImageTextItemBinding TopFilterItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier per-include bits are replaced; both includes are
            // invalidated directly below.
            mDirtyFlags = 0x4L;
        }
        filters.invalidateAll();
        sortOptions.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRewindSortingItem(
                        (ImageTextBinding) object, fieldId);
            case 1:
                return onChangeTopFilterItem(
                        (ImageTextItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(filters);
        executeBindingsOn(sortOptions);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filters.hasPendingBindings()) {
            return true;
        }
        if (sortOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private SearchFragmentFiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // Local field count 2 matches local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageTextItemBinding) bindings[1]
                , (ImageTextBinding) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes are linked before invalidateAll, which calls invalidateAll on each of
        // them.
        this.setContainedBinding(filters);
        this.setContainedBinding(sortOptions);
        this.setRootTag(root);
        invalidateAll();
    }

}
