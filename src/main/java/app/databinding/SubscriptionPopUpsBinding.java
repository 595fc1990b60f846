/*
 * Maps a FrameLayout root holding four included pop-up layouts, each exposed as a nested binding,
 * and binds no data of its own. The private constructor hands the four include bindings to the
 * superclass, registers them as contained bindings and tags the root. After that, each include's
 * change sets its own bit in mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings
 * visit the includes in one fixed order (summary, footer, toolbar, plans), and executeBindings
 * clears the flags first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class SubscriptionPopUpsBinding extends AddOnPurchaseFlowBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // All four includes sit inside slot 0, the FrameLayout root, and their bindings are stored
        // in slots 1 to 4 in the listed order.
        INCLUDES.setIncludes(0, new String[] {"b2c_user_subscription_pop_up", "parent_package_not_subscribed_pop_up", "b2b_b2b2c_user_subscription_pop_up", "subscription_success_pop_up"},
                new int[] {1, 2, 3, 4}, new int[] {net.jawwy.tv.R.layout.b2c_user_subscription_pop_up,
                    net.jawwy.tv.R.layout.parent_package_not_subscribed_pop_up,
                    net.jawwy.tv.R.layout.b2b_b2b2c_user_subscription_pop_up,
                    net.jawwy.tv.R.layout.subscription_success_pop_up});
        // Null because no view is located by id; every slot is either the root or an include.
        VIEWS_WITH_IDS = null;
    }

    private final FrameLayout popUpContainer;

    // one bit per included pop-up, the highest bit for a full rebind
    private long mDirtyFlags = -1L;

    public SubscriptionPopUpsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private SubscriptionPopUpsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is one observed field per included pop-up. The casts follow the order of the
        // superclass parameters (footer, plans, summary, toolbar) rather than the include order.
        super(bindingComponent, root, 4
        , (PurchaseOptionsBinding) bindings[4]
        , (TextActionBinding) bindings[2]
        , (PurchaseButtonBinding) bindings[1]
        , (OtpVerificationBinding) bindings[3]
        );
        // setContainedBinding passes each include's rebind requests up to this binding; all four
        // are registered before the first invalidateAll.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.summary);
        this.popUpContainer = (android.widget.FrameLayout) bindings[0];
        this.popUpContainer.setTag(null);
        setContainedBinding(this.footer);
        setContainedBinding(this.plans);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is bit 4, just above the include bits 0x1, 0x2, 0x4 and 0x8, so this single
            // assignment replaces any include bit with a full rebind.
            mDirtyFlags = 0x10L;
        }
        summary.invalidateAll();
        footer.invalidateAll();
        toolbar.invalidateAll();
        plans.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; only when they are 0 are the includes asked, stopping at
        // the first one with pending work.
        if (this.summary.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.plans.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the OtpVerificationBinding from slot 3, 1 the PurchaseOptionsBinding
        // from slot 4, 2 the TextActionBinding from slot 2 and 3 the PurchaseButtonBinding from
        // slot 1; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeB2bPopUp((OtpVerificationBinding) object, fieldId);
            case 1 :
                return onChangeSubscriptionSuccessPopUp((PurchaseOptionsBinding) object, fieldId);
            case 2 :
                return onChangeParentPackagePopUp((TextActionBinding) object, fieldId);
            case 3 :
                return onChangeB2cPopUp((PurchaseButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeB2bPopUp(OtpVerificationBinding B2bPopUp, int fieldId) {
        // For example, a field id 0 change from the OtpVerificationBinding turns flags 0x0 into
        // 0x1; a later PurchaseButtonBinding change adds 0x8, giving 0x9, and both are cleared
        // together in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    return false;
    }
    private boolean onChangeSubscriptionSuccessPopUp(PurchaseOptionsBinding SubscriptionSuccessPopUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    return false;
    }
    private boolean onChangeParentPackagePopUp(TextActionBinding ParentPackagePopUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
    return false;
    }
    private boolean onChangeB2cPopUp(PurchaseButtonBinding B2cPopUp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
    return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before running the includes means a change reported
            // afterwards sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.summary);
        executeBindingsOn(this.footer);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.plans);
    }
}
