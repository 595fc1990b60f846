/*
 * Concrete binding for the streaming see-all cell. It maps the root layout, a background image and
 * two text views, and hands them to the parent class. The dirty flag only tracks whether a rebind
 * is pending; executeBindings clears it and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public class StreamingSeeAllBinding extends StreamingSeeAllCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        // includes
        sIncludes = null;
        // views
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.streaming_see_all_background, 1);
        sViewsWithIds.put(R.id.seeAllTitleText, 2);
        sViewsWithIds.put(R.id.seeAllSubTitleText, 3);
    }

    public StreamingSeeAllBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: index 0 is the root, and indexes 1 to 3 come from the id table.
        // mapBindings is reached through inheritance without a class prefix.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StreamingSeeAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the title (slot 2) before the subtitle (slot 3).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (JawwyTextView) bindings[2]
                , (JawwyTextView) bindings[3]
                , (ShapeableImageView) bindings[1]
        );
        // views
        root.setTag(null);
        // The root's tag was just cleared, and setRootTag now stores this binding on it so the
        // binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never cause a rebind.
        return false;
    }

}
