/*
 * Binds a RelativeLayout root holding an AppCompatButton, an AppCompatImageView and a ProgressBar,
 * all found by id, into ProgressButtonBinding. No values or watched fields exist, so each binding
 * pass only resets the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import net.jawwy.tv.R;

public class ProgressButtonBindingImpl extends ProgressButtonBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // button_movie_state fills slot 1, button_downloaded slot 2 and movie_stream_progress_bar
        // slot 3; slot 0 is the root.
        sViewsWithIds.put(R.id.button_movie_state, 1);
        sViewsWithIds.put(R.id.button_downloaded, 2);
        sViewsWithIds.put(R.id.movie_stream_progress_bar, 3);
    }

    public ProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root and three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgressButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order: image view (slot 2), button (slot 1), progress
        // bar (slot 3), then the root.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatButton) bindings[1]
            , (ProgressBar) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // layout receives the root from slot 0; its lookup tag is cleared once read.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single bit; nonzero means a pass is pending.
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
            // Nothing to bind; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
