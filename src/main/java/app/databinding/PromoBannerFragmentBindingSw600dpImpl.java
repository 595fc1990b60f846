/*
 * Binds the promo banner layout: a view pager, its page indicator and a loading progress bar,
 * found by id under a constraint layout root, passed to PromoBannerFragmentBinding. The
 * constructor takes the four views from the array that mapBindings fills, clears the root's layout
 * tag, stores this binding on the root and schedules a first pass. No values are bound:
 * invalidateAll sets the single dirty bit, executeBindings clears it, and hasPendingBindings
 * reports whether a pass is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.telmeria.rockettv.view.custom.InkPageIndicator;
import net.jawwy.tv.R;

public class PromoBannerFragmentBindingSw600dpImpl extends PromoBannerFragmentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slots are the pager at 1, the indicator at 2 and the loading view at 3, with slot 0
        // as the root; the constructor casts by these same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promotions_view_pager, 1);
        sViewsWithIds.put(R.id.promotions_pager_indicator, 2);
        sViewsWithIds.put(R.id.promotions_fragment_loading_view, 3);
    }

    private long mDirtyFlags = -1L;
    public PromoBannerFragmentBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PromoBannerFragmentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, hence the constant false from onFieldChange.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[3]
            , (InkPageIndicator) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    }
