/*
 * Binds a card layout to InternetNotificationLayoutBinding. mapBindings fills four slots: the root
 * CardView goes in slot 0, and the image, main layout and message text go in slots 2, 1 and 3,
 * which are passed to the superclass. There are no variables or observed fields, so a bind only
 * clears the dirty flag set during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IndicationCardBinding extends InternetNotificationLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Holds -1 until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;

    private final CardView cardView;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.mainLayout, 1);
        viewsWithIds.put(net.jawwy.tv.R.id.indicationImage, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.message, 3);
    }
    public IndicationCardBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 4 covers the highest slot index used, which is 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private IndicationCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        this.cardView = (CardView) bindings[0];
        // The root card is kept only here and is not passed to the superclass.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that executeBindings uses to clear the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
