/*
 * Concrete binding for a search filter toolbar with a MaterialToolbar root, a header text, an edit
 * text and a SearchScreenFilters view, built on SearchFiltersBinding with one observed local
 * field. onFieldChange routes changes on local field 0 to onFilterChanged, which sets bit 1 of the
 * dirty flags when the field ID is 0. invalidateAll replaces the flags with bit 2 and requests a
 * rebind, and executeBindings clears every bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import net.telmeria.rockettv.view.search.SearchScreenFilters;
import net.jawwy.tv.R;

public class SearchFilterBinding extends SearchFiltersBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_header_filter, 1);
        sViewsWithIds.put(R.id.watchlist_filter, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
    }

    private final MaterialToolbar toolbar;
    private long mDirtyFlags = -1L;

    public SearchFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 marks this binding dirty; any other ID returns false, which tells the caller
     * no rebind is needed. Example: with flags at 0, fieldId 0 leaves them at 1 and returns true,
     * while fieldId 3 leaves them at 0 and returns false.
     */
    private boolean onFilterChanged(DevicesToolbarBinding State, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed; any other index falls through and returns false.
        switch (localFieldId) {
            case 0:
                return onFilterChanged((DevicesToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observed slot that onFieldChange handles. The
        // superclass's first view argument is null, so that field holds null in this binding.
        super(bindingComponent, root, 1
                , null
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (SearchScreenFilters) bindings[2]
        );

        toolbar = (MaterialToolbar) bindings[0];
        toolbar.setTag(null);
        setRootTag(root);
        // Example: after this call the flags are 2. A field-0 change then ORs in 1 to give 3, and
        // the next executeBindings sets them to 0.
        invalidateAll();
    }
}
