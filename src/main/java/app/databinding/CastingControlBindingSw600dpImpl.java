/*
 * Maps a five-slot layout with no includes onto the fields of CastingControlBinding and keeps only
 * the dirty-flag bookkeeping that ViewDataBinding requires. The public constructor fills the slot
 * array with mapBindings, and the private one casts slots 0 to 4 into the superclass. Since
 * nothing is observed and no expressions exist, executeBindings only clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.utils.casting.FloatSeekBar;
import net.jawwy.tv.R;

public class CastingControlBindingSw600dpImpl extends CastingControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slots 1 to 4 are located by view id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.deviceName, 2);
        sViewsWithIds.put(R.id.volume_label, 3);
        sViewsWithIds.put(R.id.volume_seekbar, 4);
    }

    public CastingControlBindingSw600dpImpl(
        @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(
            bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The superclass is given 0 tracked fields, so no change ever requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True only between invalidateAll and the next executeBindings, since nothing else sets the
     * mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private CastingControlBindingSw600dpImpl(
        final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root,
        @NonNull final Object[] bindings) {
        super(
            bindingComponent,
            root,
            0,
            (LinearLayout) bindings[0],
            (ImageView) bindings[1],
            (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[3],
            (FloatSeekBar) bindings[4]);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Called last, once every slot is assigned and the root carries this binding.
        invalidateAll();
    }
}
