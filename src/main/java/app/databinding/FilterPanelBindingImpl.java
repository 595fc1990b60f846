/*
 * Binds a ConstraintLayout that contains two included layouts, a filter item and a sorting item,
 * and passes invalidation, execution and pending checks on to both. When either include reports a
 * change, onFieldChange picks the handler by local field id (0 for the sorting item, 1 for the
 * filter item), and that handler sets a dirty bit. executeBindings clears the bits and runs the
 * includes' bindings without reading which bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FilterPanelBindingImpl extends FilterPanelBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the root, and the two includes take binding slots 1 and 2 with their layouts,
        // for three slots in all.
        includes.setIncludes(0, new String[]{"rewind_filter_item", "rewind_sorting_item"}, new int[]{1, 2}, new int[]{net.jawwy.tv.R.layout.rewind_filter_item, net.jawwy.tv.R.layout.rewind_sorting_item});
        viewsWithIds = null;
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public FilterPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    /**
     * Field id 0 is the whole-object change; any other property id is ignored and returns false,
     * so no rebind is scheduled.
     */
    private boolean onChangeFilterItem(CardLayoutBinding filterItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSortingItem(ImageTextBinding sortingItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-invalidate flag; assigning it instead of OR-ing drops any
            // include-change bits already set.
            dirtyFlags = 4;
        }
        tabs.invalidateAll();
        list.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSortingItem((ImageTextBinding) object, fieldId);
            case 1:
                return onChangeFilterItem((CardLayoutBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.tabs);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.list);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after this binding's own flags, so a pending child rebind also
        // counts as pending here.
        if (tabs.hasPendingBindings()) {
            return true;
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): sortingItem
        flag 1 (0x2L): filterItem
        flag 2 (0x4L): null
    flag mapping end*/
    private FilterPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (CardLayoutBinding) bindings[1]
            , (ImageTextBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers both includes as children, so their rebind requests go through this binding.
        setContainedBinding(this.tabs);
        setContainedBinding(this.list);

        setRootTag(root);
        // invalidate all to run bindings.
        invalidateAll();
    }
}
