/*
 * Binds the promotions layout. mapBindings fills a five-slot array: slot 0, the root, reaches the
 * base class as topDivider, and slots 1 to 4 hold the loading view, the recycler, the pager
 * indicator and the progress bar keyed in sViewsWithIds. Nothing is observed, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty-flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import net.jawwy.tv.R;

public class FragmentPromotionsNewBindingImpl extends FragmentPromotionsNewBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promotion_loading, 1);
        sViewsWithIds.put(R.id.promotions_recycler, 2);
        sViewsWithIds.put(R.id.promotions_pager_indicator, 3);
        sViewsWithIds.put(R.id.promotions_fragment_loading_view, 4);
    }

    private long mDirtyFlags = -1L;

    public FragmentPromotionsNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor. Slot 4, promotions_fragment_loading_view,
        // is passed as a ProgressBar before slot 3, the InkPageIndicatorForRecyclerView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (net.telmeria.rockettv.view.custom.InkPageIndicatorForRecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the layout tag on the root view, reached through topDivider because that field
        // holds slot 0.
        this.topDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
