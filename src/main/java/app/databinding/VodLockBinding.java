/*
 * Binds a locked VOD cell layout onto VodCellBinding: a CardView at slot 0 wrapping a
 * ConstraintLayout at slot 1, plus the lock icon, poster image and lock background found by id at
 * slots 2 to 4. Both containers are held privately with their tags cleared. With no expressions or
 * observed fields, the dirty flag only records a pending invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class VodLockBinding extends VodCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock_icon, 2);
        sViewsWithIds.put(R.id.imageViewVODPoster, 3);
        sViewsWithIds.put(R.id.lock_bg, 4);
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ConstraintLayout rootLayout;

    public VodLockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: two containers and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VodLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: poster from slot 3, background from
        // slot 4, icon from slot 2. Each cast must match that order rather than the slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 0x1 before any pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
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
