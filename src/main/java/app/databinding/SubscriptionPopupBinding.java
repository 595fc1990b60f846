/*
 * Binds the subscription popup's views into the base binding. mapBindings fills 11 slots: slot 0
 * is the ConstraintLayout root, and slots 1 to 10 are the barriers, images, title, description and
 * link texts, and OK and close buttons, found by id. The private constructor passes slots 1 to 10
 * to the base constructor and keeps slot 0 in its own rootLayout field. There are no variables or
 * observed fields, so the dirty flags only mark the initial pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.telmeria.rockettv.utils.typography.JawwyTextView;

public class SubscriptionPopupBinding extends PurchaseButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.barrier, 1);
        viewsWithIds.put(net.jawwy.tv.R.id.tvod_image, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.package_image_cl, 3);
        viewsWithIds.put(net.jawwy.tv.R.id.package_image, 4);
        viewsWithIds.put(net.jawwy.tv.R.id.text_subscription_title, 5);
        viewsWithIds.put(net.jawwy.tv.R.id.text_subscription_description, 6);
        viewsWithIds.put(net.jawwy.tv.R.id.subscription_link_text, 7);
        viewsWithIds.put(net.jawwy.tv.R.id.subscription_link_barrier, 8);
        viewsWithIds.put(net.jawwy.tv.R.id.btn_ok, 9);
        viewsWithIds.put(net.jawwy.tv.R.id.btn_close, 10);
    }
    /**
     * The root is not among the views passed to the base, so this class holds it itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SubscriptionPopupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root slot plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private SubscriptionPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not the slot order: the close button (slot
        // 10) comes before the OK button (slot 9), which is cast to ButtonWithProgressBar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (ButtonWithProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (JawwyTextView) bindings[7]
            , (JawwyTextView) bindings[6]
            , (JawwyTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            );
        // The field must be assigned before its tag is reset on the next line, which reads it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to root, and invalidateAll then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; executeBindings sets the flags back to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
