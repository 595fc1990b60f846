/*
 * Binds the wide-screen purchase flow layout, which nests four included sub-layouts inside view
 * slot 1 and observes each one as a local field. A change reported by an include goes through
 * onFieldChange to its handler, which ORs that include's bit (0x1 to 0x8) into mDirtyFlags.
 * invalidateAll sets 0x10 and cascades to all four includes. executeBindings clears the flags and
 * then runs each included binding in turn, and hasPendingBindings is true while any flag is set or
 * any include still has work.
 */
package app.databinding;

import android.view.View;

import net.jawwy.tv.R;

public class AddOnPurchaseFlowBindingSw600dpImpl extends AddOnPurchaseFlowBinding {

    /**
     * Six slots: the root, the container at slot 1 and the four includes at slots 2 to 5.
     * setIncludes ties each layout name to a slot and a layout resource by matching array
     * positions.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"b2c_user_subscription_pop_up",
                        "parent_package_not_subscribed_pop_up", "b2b_b2b2c_user_subscription_pop_up",
                        "subscription_success_pop_up"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.b2c_user_subscription_pop_up,
                        R.layout.parent_package_not_subscribed_pop_up,
                        R.layout.b2b_b2b2c_user_subscription_pop_up,
                        R.layout.subscription_success_pop_up});
        // No plain views are looked up by id here; the bound views come from tags or from the
        // includes.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    // views
    private final android.widget.FrameLayout mboundView0;
    private final androidx.cardview.widget.CardView mboundView1;

    public AddOnPurchaseFlowBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                      View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 sets this include's bit and is reported as handled. Any other id leaves the
     * flags alone and returns false. The other three handlers follow the same rule with their own
     * bit.
     */
    private boolean onChangeSubscriptionSuccessPopUp(
            PurchaseOptionsBinding SubscriptionSuccessPopUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeB2cUserSubscriptionPopUp(
            OtpVerificationBinding B2cUserSubscriptionPopUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeB2bPopUp(TextActionBinding B2bPopUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeParentPackagePopUp(PurchaseButtonBinding ParentPackagePopUp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any per-include bits set earlier are dropped. Each
            // include is invalidated on its own below, so their work is still redone.
            mDirtyFlags = 0x10L;
        }
        summary.invalidateAll();
        plans.invalidateAll();
        toolbar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 match the count of 4 passed to the base constructor. An id
        // outside that range falls through to false.
        switch (localFieldId) {
            case 0:
                return onChangeB2cUserSubscriptionPopUp(
                        (OtpVerificationBinding) object, fieldId);
            case 1:
                return onChangeSubscriptionSuccessPopUp(
                        (PurchaseOptionsBinding) object, fieldId);
            case 2:
                return onChangeB2bPopUp((TextActionBinding) object, fieldId);
            case 3:
                return onChangeParentPackagePopUp((PurchaseButtonBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the includes run. A change reported during
            // the pass therefore sets a fresh bit rather than being wiped by this reset.
            mDirtyFlags = 0;
        }
        executeBindingsOn(summary);
        executeBindingsOn(plans);
        executeBindingsOn(toolbar);
        executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only after this binding's own flags are found clear, and the
        // method returns at the first include with pending work.
        if (summary.hasPendingBindings()) {
            return true;
        }
        if (plans.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private AddOnPurchaseFlowBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (PurchaseOptionsBinding) bindings[5]
                , (TextActionBinding) bindings[3]
                , (PurchaseButtonBinding) bindings[2]
                , (OtpVerificationBinding) bindings[4]
        );
        // Registers each include as contained in this binding, so its rebind requests are routed
        // through this one. All four are registered before invalidateAll runs at the end.
        this.setContainedBinding(toolbar);
        this.setContainedBinding(summary);
        this.mboundView0 = (android.widget.FrameLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView1.setTag(null);
        this.setContainedBinding(plans);
        this.setContainedBinding(footer);
        this.setRootTag(root);
        // Runs last, once every field and include is assigned, because it calls into all four
        // includes.
        invalidateAll();
    }

}
