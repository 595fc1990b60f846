/*
 * Binds the locked channel cell layout, which has no variables or observed fields, so a binding
 * pass never writes anything to the views. The public constructor maps the view tree into a
 * five-slot array, hands slots 2 to 4 to the superclass and keeps the card root and inner layout
 * from slots 0 and 1. It then marks everything dirty so that one empty binding pass is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class ChannelLockedCellBinding extends ContentChannelCellBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // These views are found by ID rather than by binding tag, each keyed to its slot in the
        // array that mapBindings fills; slots 0 and 1 go to the tagged root and inner layout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lock_icon, 2);
        VIEWS_WITH_IDS.put(R.id.imageViewChannelLogo, 3);
        VIEWS_WITH_IDS.put(R.id.overlay, 4);
    }

    private final CardView cardRoot;
    private final ConstraintLayout contentLayout;

    private long dirtyFlags = -1L;

    public ChannelLockedCellBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ChannelLockedCellBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[3],
                (View) bindings[2],
                (View) bindings[4]);
        cardRoot = (CardView) bindings[0];
        cardRoot.setTag(null);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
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
        // The local field count is 0, so a change notification never marks anything dirty.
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
