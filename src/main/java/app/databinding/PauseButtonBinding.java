/*
 * Binds a pause button layout made of a RelativeLayout root, a button and an image view, with no
 * variables or observed fields. The constructor maps three slots, with 0 the tagged root and 1 and
 * 2 found by ID, and passes them to the superclass. It then schedules one binding pass that only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class PauseButtonBinding extends ButtonWithBackgroundBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.button_pause, 1);
        VIEWS_WITH_IDS.put(R.id.button_paused, 2);
    }

    private long dirtyFlags = -1L;

    public PauseButtonBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    private PauseButtonBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatButton) bindings[1],
                (AppCompatImageView) bindings[2],
                (RelativeLayout) bindings[0]);
        // actionLayout is a superclass field; its tag is cleared once mapBindings has used it to
        // locate the view.
        this.actionLayout.setTag(null);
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
    protected boolean onFieldChange(int dirtyFlagInt, Object object, int bindingStatus) {
        // The local field count is 0, so nothing is observed and no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
