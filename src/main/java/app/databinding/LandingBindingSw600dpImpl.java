/*
 * Binds the sw600dp variant of the landing layout: seven views found by id are handed to
 * LandingBinding along with the root. The layout declares no variables, so the dirty flags only
 * track the full-rebind bit, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.ui.molecule.JawwyButtonLanding;

public class LandingBindingSw600dpImpl extends LandingBinding {

    private static final SparseIntArray sViewsWithIds;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private final ConstraintLayout mRoot;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each id maps to its slot in the eight-slot array, and slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.toolbar_home_logo, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.kids_toolbar_recycler_view, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.home_toolbar_recycler_view, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.btn_kids, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.profile_layout, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.profile_icon, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.profile_name, 7);
    }

    public LandingBindingSw600dpImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private LandingBindingSw600dpImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The second view argument is null because no slot here supplies it, so that base field is
        // null in this variant. The other views are passed in the base class's order, not in slot
        // order.
        super(bindingComponent, view, 0, (JawwyButtonLanding) objArr[4], null, (RecyclerView) objArr[3], (RecyclerView) objArr[2], (ImageView) objArr[6], (LinearLayout) objArr[5], (AppCompatTextView) objArr[7], (ImageView) objArr[1]);
        // All bits are set until invalidateAll below resets the flags to bit 1.
        this.mDirtyFlags = -1;
        this.mRoot = (ConstraintLayout) objArr[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
