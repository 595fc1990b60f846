/*
 * Maps a six-slot layout with no includes onto ReelCellBinding and keeps the slot 0 RelativeLayout
 * in its own field. mapBindings fills the slots and the private constructor casts them.
 * mDirtyFlags, guarded by synchronized (this), is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public class ReelItemBinding extends ReelCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, held here because the superclass constructor takes no parameter for it.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, so pending work is reported until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are located by view id; slot 0 is the root.
        sViewsWithIds.put(R.id.content_image, 1);
        sViewsWithIds.put(R.id.movie_watch_icon, 2);
        sViewsWithIds.put(R.id.reelViewText, 3);
        sViewsWithIds.put(R.id.guideline3, 4);
        sViewsWithIds.put(R.id.guideline4, 5);
    }

    public ReelItemBinding(
        @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(
            bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No tracked fields (count 0), so field changes never trigger a rebind.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private ReelItemBinding(
        final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root,
        @NonNull final Object[] bindings) {
        // Slots 4 and 5, the two Guidelines, are passed before slot 2, so argument order follows
        // the superclass parameters, not slot numbers.
        super(
            bindingComponent,
            root,
            0,
            (ShapeableImageView) bindings[1],
            (Guideline) bindings[4],
            (Guideline) bindings[5],
            (ImageView) bindings[2],
            (JawwyTextView) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last, after rootLayout is assigned and the root carries this binding.
        invalidateAll();
    }
}
