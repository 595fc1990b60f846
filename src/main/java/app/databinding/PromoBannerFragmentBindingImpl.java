/*
 * Concrete PromoBannerFragmentBinding that maps the root ConstraintLayout and three id'd views (a
 * ViewPager2, an InkPageIndicator and a ProgressBar) into a 4-slot array and passes them to the
 * superclass. With no bindable variables, dirtyFlags only tracks a pending rebind: invalidateAll
 * sets it to 1, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.telmeria.rockettv.view.custom.InkPageIndicator;

import net.jawwy.tv.R;

public class PromoBannerFragmentBindingImpl extends PromoBannerFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots must match the casts in the private constructor: 1 is the ViewPager2, 2 the
        // InkPageIndicator and 3 the ProgressBar. Slot 0 is the root.
        viewsWithIds.put(R.id.promotions_view_pager, 1);
        viewsWithIds.put(R.id.promotions_pager_indicator, 2);
        viewsWithIds.put(R.id.promotions_fragment_loading_view, 3);
    }

    private long dirtyFlags = -1L;

    public PromoBannerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private PromoBannerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ProgressBar) bindings[3], (InkPageIndicator) bindings[2], (ViewPager2) bindings[1]);
        // layout is the superclass field that received bindings[0]. Its tag is cleared before
        // setRootTag(root) ties this binding to the root.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object child, int updatedField) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only resets the flag under the lock.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
