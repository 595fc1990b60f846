/*
 * Binds a toolbar layout that has a media route button, a title and a close image, mapping each
 * view by id into the slots the superclass expects. The public constructor has mapBindings walk
 * the root into a four-element array, with slot 0 holding the root and slots 1 to 3 the views
 * listed in viewIdMap. The private constructor casts those slots into the superclass.
 * executeBindings sets no view values, so the dirty flag only records whether the first bind has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class CastToolbarBinding extends RecommendationHeaderLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to zero, after which hasPendingBindings returns false.
     */
    private long dirtyFlags = -1l;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.chrome_cast_icon, 1);
        viewIdMap.put(R.id.toolbar_title, 2);
        viewIdMap.put(R.id.iv_close, 3);
    }

    public CastToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private CastToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the RecommendationHeaderLayoutBinding constructor. Slot 0 is the root layout.
        super(bindingComponent, root, 0
                , (net.telmeria.rockettv.view.casting.JawwyMediaRouteButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // setTag(null) removes the layout tag used to identify the layout during lookup.
        // setRootTag then ties this binding to the root view so it can be found from that view
        // later.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
