/*
 * Binds a promotions screen layout to PromotionsFragmentBinding. Five slots are filled: the root
 * view in slot 0 and four views found by id in slots 1 to 4, and all five are passed to the
 * superclass. The root is exposed as headerView. There are no variables or observed fields, so a
 * bind only clears the dirty flag the constructor sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.telmeria.rockettv.view.custom.InkPageIndicator;

public class PromotionsFragmentBindingImpl extends PromotionsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.promotion_loading, 1);
        viewsWithIds.put(net.jawwy.tv.R.id.promotions_view_pager, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.promotions_pager_indicator, 3);
        viewsWithIds.put(net.jawwy.tv.R.id.promotions_fragment_loading_view, 4);
    }
    public PromotionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover index 0 plus the four registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private PromotionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[0]
            , (View) bindings[1]
            , (ProgressBar) bindings[4]
            , (InkPageIndicator) bindings[3]
            , (ViewPager2) bindings[2]
            );
        // headerView is the root passed in as bindings[0], so its tag is cleared before setRootTag
        // attaches the binding to it.
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Only the flag is set; the scheduled rebind has no views to update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings consistent with this reset.
            this.dirtyFlags = 0;
        }
    }
}
