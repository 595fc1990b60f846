/*
 * Binds a subscription status layout: a ConstraintLayout root with a status image, status and
 * description texts, and watch-now, done and ok buttons, all found by id. The public constructor
 * maps seven slots, and the private one passes them to the superclass and starts a first rebind.
 * No expressions are bound, so the single dirty bit only marks whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SubscriptionStatusBindingImpl extends PurchaseOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.subscription_status_image, 1);
        viewsWithIds.put(net.jawwy.tv.R.id.text_subscription_status, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.text_subscription_description, 3);
        viewsWithIds.put(net.jawwy.tv.R.id.btn_watch_now, 4);
        viewsWithIds.put(net.jawwy.tv.R.id.btn_done, 5);
        viewsWithIds.put(net.jawwy.tv.R.id.btn_ok, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit is set at construction, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public SubscriptionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, matching the 0 passed to the superclass, so every change
        // report is declined.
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

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private SubscriptionStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 5, the done button, comes first,
        // then ok, watch-now, image, description and status.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[3]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidate all to run bindings.
        invalidateAll();
    }
}
