/*
 * Binds the watchlist screen. Its ConstraintLayout root (slot 0) includes watchlist_toolbar, bound
 * as a SearchFiltersBinding in toolbarLayout (slot 1), and slots 2 to 5 hold a recycler, an expiry
 * notice, a loading view and an empty view. The include is local field 0, so its whole-object
 * changes set dirty bit 0x1, while invalidateAll sets 0x2. Invalidation, pending checks and
 * execution are each also applied to toolbarLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.jawwy.tv.R;

public class WatchlistBinding extends WatchListMoreBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots hold the root, the include and four ids. The include is declared under slot 0,
        // the root view.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"watchlist_toolbar"},
            new int[] {1},
            new int[] {R.layout.watchlist_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.watchlist_recycler, 2);
        sViewsWithIds.put(R.id.expiry_notice, 3);
        sViewsWithIds.put(R.id.watchlist_loading_view, 4);
        sViewsWithIds.put(R.id.watchlist_empty_view, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // end views

    private long mDirtyFlags = -1L;

    public WatchlistBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WatchlistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the included toolbar as the one observed field.
        // The first argument is slot 3, expiry_notice, because the base constructor sets the
        // order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (app.databinding.SearchFiltersBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Routes the include's rebind requests to this binding, so one executeBindings pass runs
        // both.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the toolbar fully dirty as well, so the next pass rebinds everything in it.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.SearchFiltersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.SearchFiltersBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
            // After clearing this binding's flags, only the toolbar's pending bindings run,
            // because the screen's own views bind nothing.
            executeBindingsOn(toolbarLayout);
    }
}
