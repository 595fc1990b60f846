/*
 * Concrete binding for a filter screen: a RelativeLayout root that includes a devices_toolbar
 * layout and contains a filters view with id watchlist_filter. Construction maps three slots,
 * hands the included toolbar binding (slot 1) and the filters view (slot 2) to the superclass,
 * then registers the toolbar as a contained binding. The toolbar is the one observed local field,
 * and invalidateAll, hasPendingBindings and executeBindings all handle it too.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class WatchlistFilterBinding extends SearchFiltersBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES =  new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The devices_toolbar include sits in the root (index 0), and its binding is placed in
        // slot 1.
        INCLUDES.setIncludes(0, new String[] {"devices_toolbar"}, new int[] {1}, new int[] {R.layout.devices_toolbar});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.watchlist_filter, 2);
    }

    private final android.widget.RelativeLayout rootLayout;
      /**
       * Bit 0x1 records a toolbar change and bit 0x2 a full invalidation; the initial -1 lasts
       * until the constructor's invalidateAll.
       */
      private long dirtyFlags = -1;
    public WatchlistFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3,
    INCLUDES, VIEWS_WITH_IDS));
    }

private WatchlistFilterBinding (androidx.databinding.DataBindingComponent _bindingComponent, View _root,
    Object[] bindings) {
    super(_bindingComponent, _root,  1
        , (DevicesToolbarBinding) bindings[1]
        ,null
        ,null
        ,(net.telmeria.rockettv.view.search.SearchScreenFilters) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Routes rebind requests from the included toolbar, rewindFilter, through this binding.
    setContainedBinding(rewindFilter);
    setRootTag(_root);
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Also marks the toolbar fully dirty so both rebind in the next pass.
        rewindFilter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here even when this binding's own flags are
        // clear.
        if (rewindFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterViewModel(
                    (DevicesToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterViewModel(DevicesToolbarBinding filterViewModel, int fieldId) {
        // Only field id 0, the whole-object change, sets 0x1; other ids return false and cause no
        // rebind.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
        // Flags are already cleared above, so the toolbar's bindings run inside this same pass.
        ViewDataBinding.executeBindingsOn(rewindFilter);
    }
}
