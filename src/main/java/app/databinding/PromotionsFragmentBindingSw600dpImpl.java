/*
 * Concrete promotions fragment binding for the sw600dp layout. It maps five slots, the header view
 * at 0 and four views found by id, and passes them to PromotionsFragmentBinding. The layout has no
 * expressions, includes or observed fields, so the dirty flag only signals a pending invalidation
 * until executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.telmeria.rockettv.view.custom.InkPageIndicator;
import net.jawwy.tv.R;

public class PromotionsFragmentBindingSw600dpImpl extends PromotionsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // promotion_loading at slot 1 reaches the superclass as a plain View, while
        // promotions_fragment_loading_view at slot 4 is the one cast to ProgressBar.
        sViewsWithIds.put(R.id.promotion_loading, 1);
        sViewsWithIds.put(R.id.promotions_view_pager, 2);
        sViewsWithIds.put(R.id.promotions_pager_indicator, 3);
        sViewsWithIds.put(R.id.promotions_fragment_loading_view, 4);
    }

    public PromotionsFragmentBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the header view at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PromotionsFragmentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as headerView, matching the tag cleared below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            , (android.view.View) bindings[1]
            , (ProgressBar) bindings[4]
            , (InkPageIndicator) bindings[3]
            , (ViewPager2) bindings[2]
            );
        this.headerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no change callback applies, so false is returned and no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

}
