/*
 * Holds the views of a layout whose root is a ConstraintLayout containing a floating action
 * button, a media route button and an image view. It passes those three to the CastingFabBinding
 * superclass so callers reach them as fields. The public constructor has mapBindings walk the view
 * tree into a four-slot array, guided by the id table filled in the static block, and the private
 * constructor casts each slot. No layout variables are bound, so a rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.telmeria.rockettv.view.casting.JawwyMediaRouteButton;
import net.jawwy.tv.R;

public class CastButtonBinding extends CastingFabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;

    public CastButtonBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 is the root at index 0 plus the three ids registered in the static block at
        // indices 1 to 3, so adding an id there needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CastButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[1]
                , (JawwyMediaRouteButton) bindings[2]
                , (ImageView) bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root comes from bindings[0]; its tag is cleared after mapping, and setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks the binding as pending until executeBindings resets it to
            // 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array, and the casts in the private constructor
        // rely on these exact indices: 1 for the button, 2 for the media route button, 3 for the
        // image view.
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.chrome_cast_indicator, 2);
        sViewsWithIds.put(R.id.chrome_cast_indicator_fake, 3);
    }
}
