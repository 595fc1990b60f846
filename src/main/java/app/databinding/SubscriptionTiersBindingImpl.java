/*
 * Binds a subscription card whose second linear layout includes the tier row layout twice, each
 * include with its own binding. Both includes are contained by this binding and observed in local
 * slots 0 and 1; a change in either sets its own flag. invalidateAll, hasPendingBindings and
 * executeBindings each forward to both includes, the second before the first. This binding
 * evaluates nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubscriptionTiersBindingImpl extends SubscriptionAddOnsCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes sit inside slot 1 (the second row) at slots 2 and 3. With the root at 0 and
        // the six id-mapped views at 4 to 9, the array has 10 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"subscription_tier_row", "subscription_tier_row"}
            , new int[] {2, 3}
            , new int[] {net.jawwy.tv.R.layout.subscription_tier_row,
                net.jawwy.tv.R.layout.subscription_tier_row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.settings_subscription_name, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.settings_subscription_row_title, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.isActiveUser, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.rl_price_root_view, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.price_title, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.price, 9);
    }
    @NonNull
    private final android.widget.LinearLayout firstRow;
    @NonNull
    private final android.widget.LinearLayout secondRow;

    public SubscriptionTiersBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SubscriptionTiersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, one per include. bindings[3] and bindings[2] are both passed as
        // ToolbarBinding, in the base's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (ToolbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (ToolbarBinding) bindings[2]
            );
        // Slot 0 is the root row. It and the second row are kept here because the base constructor
        // receives neither.
        this.firstRow = (android.widget.LinearLayout) bindings[0];
        this.firstRow.setTag(null);
        this.secondRow = (android.widget.LinearLayout) bindings[1];
        this.secondRow.setTag(null);
        // Both includes route their rebind requests through this binding.
        setContainedBinding(this.includedFirst);
        setContainedBinding(this.includedSecond);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full rebind; 0x1 and 0x2 mark the first and second include as
                // changed.
                mDirtyFlags = 0x4L;
        }
        includedSecond.invalidateAll();
        includedFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include makes this binding pending.
        if (includedSecond.hasPendingBindings()) {
            return true;
        }
        if (includedFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstTier((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeSecondTier((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstTier(ToolbarBinding ToolbarBinding, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized(this) {
                    // Set when the include in observer slot 0 changes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondTier(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Observer slot 1 gets its own bit, independent of slot 0's.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both includes run in every pass, whichever bit was set, because the flags are cleared
        // without being inspected.
        executeBindingsOn(includedSecond);
        executeBindingsOn(includedFirst);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
