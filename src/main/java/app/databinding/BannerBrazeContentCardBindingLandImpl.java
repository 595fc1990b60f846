/*
 * Binds a landscape banner layout whose root ConstraintLayout holds one ImageView. No variables or
 * observable fields drive it. The public constructor scans the inflated tree into a two-slot array
 * and passes the image to the superclass. It then keeps the root and calls invalidateAll, which
 * marks the binding dirty and requests a rebind. executeBindings only clears the dirty flag, so
 * binding never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import net.jawwy.tv.R;

public class BannerBrazeContentCardBindingLandImpl extends BannerBrazeContentCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bound views array
    static {
        // Index 0 is not listed because mapBindings always puts the root view in slot 0.
        sViewsWithIds.put(R.id.iv_banner, 1);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the constructor
     * runs invalidateAll.
     */
    private long mDirtyFlags = -1;

    public BannerBrazeContentCardBindingLandImpl(DataBindingComponent bindingComponent, View view) {
        // Asks for two slots, the root and the banner image, with no included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private BannerBrazeContentCardBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works, since the only reader of these flags checks for nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so callers see every variable as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Runs under the same lock as invalidateAll, so a concurrent invalidation is not
            // half-cleared.
            mDirtyFlags = 0;
        }
    }
}
