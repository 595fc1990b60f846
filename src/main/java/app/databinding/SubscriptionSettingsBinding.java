/*
 * Binds a layout whose second LinearLayout includes subscription_tier_row eight times. Each
 * include becomes a child binding, featureOne to featureEight, alongside nine ID'd views. The
 * constructor maps nineteen slots, hands views and children to the superclass, registers all eight
 * children as contained bindings, clears the two layout tags and invalidates. Every later pass
 * walks the same eight children: executeBindings runs them, hasPendingBindings queries them and
 * invalidateAll resets them, while onFieldChange only marks local bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubscriptionSettingsBinding extends SubscriptionTierCardBinding  {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Nineteen slots: the root at 0, the LinearLayout at 1, eight includes at 2 to 9, and nine
        // ID'd views at 10 to 18.
        includes = new IncludedLayouts(19);
        // The includes sit inside slot 1 rather than the root, so setIncludes is keyed on index 1.
        // Names, target slots and layout ids are parallel arrays of eight that must stay the same
        // length.
        includes.setIncludes(1,
            new String[] {"subscription_tier_row", "subscription_tier_row", "subscription_tier_row", "subscription_tier_row", "subscription_tier_row", "subscription_tier_row", "subscription_tier_row", "subscription_tier_row"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {net.jawwy.tv.R.layout.subscription_tier_row,
                net.jawwy.tv.R.layout.subscription_tier_row,
                net.jawwy.tv.R.layout.subscription_tier_row,
                net.jawwy.tv.R.layout.subscription_tier_row,
                net.jawwy.tv.R.layout.subscription_tier_row,
                net.jawwy.tv.R.layout.subscription_tier_row,
                net.jawwy.tv.R.layout.subscription_tier_row,
                net.jawwy.tv.R.layout.subscription_tier_row});
        // Indices continue at 10, after the include slots, so no two entries share a slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.settings_subscription_row_title, 10);
        viewsWithIds.put(net.jawwy.tv.R.id.ll_channels, 11);
        viewsWithIds.put(net.jawwy.tv.R.id.channels_count, 12);
        viewsWithIds.put(net.jawwy.tv.R.id.channels_info, 13);
        viewsWithIds.put(net.jawwy.tv.R.id.isActiveUser, 14);
        viewsWithIds.put(net.jawwy.tv.R.id.tv_inactive_subs, 15);
        viewsWithIds.put(net.jawwy.tv.R.id.rl_price_view, 16);
        viewsWithIds.put(net.jawwy.tv.R.id.price_title, 17);
        viewsWithIds.put(net.jawwy.tv.R.id.price, 18);
    }
    /**
     * Slots 0 and 1 are kept here because the superclass constructor does not take them.
     */
    private final LinearLayout firstLayout;
    private final LinearLayout secondLayout;

    public SubscriptionSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Must stay equal to the size given to IncludedLayouts, 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private SubscriptionSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one for each case in onFieldChange. Argument order is the
        // superclass's, not slot order: slot 15 comes first and slot 2 fifteenth.
        super(bindingComponent, root, 8
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[17]
            , (ToolbarBinding) bindings[8]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[11]
            , (ToolbarBinding) bindings[4]
            , (ToolbarBinding) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (ToolbarBinding) bindings[3]
            , (ToolbarBinding) bindings[7]
            , (RelativeLayout) bindings[16]
            , (AppCompatTextView) bindings[18]
            , (ToolbarBinding) bindings[5]
            , (ToolbarBinding) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (ToolbarBinding) bindings[6]
            );
        // Links each child to this binding so its rebind requests route through here. All eight
        // children are registered, and the order of these calls does not matter because each one
        // links a single child.
        this.setContainedBinding(this.featureEight);
        this.firstLayout = (LinearLayout) bindings[0];
        // Both layouts are cleared: slot 1 is also a tagged view that mapBindings matched, since
        // it holds the includes.
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        this.setContainedBinding(this.featureFive);
        this.setContainedBinding(this.featureFour);
        this.setContainedBinding(this.featureOne);
        this.setContainedBinding(this.featureSeven);
        this.setContainedBinding(this.featureSix);
        this.setContainedBinding(this.featureThree);
        this.setContainedBinding(this.featureTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported during a child's pass
        // sets a new bit and is not lost.
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs all eight children. This order (Three, One, Five, Six, Two, Seven, Eight, Four) is
        // the same in hasPendingBindings and invalidateAll, so adding a child means editing all
        // three lists.
        executeBindingsOn(featureThree);
        executeBindingsOn(featureOne);
        executeBindingsOn(featureFive);
        executeBindingsOn(featureSix);
        executeBindingsOn(featureTwo);
        executeBindingsOn(featureSeven);
        executeBindingsOn(featureEight);
        executeBindingsOn(featureFour);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are queried outside the lock and the method returns on the first dirty one. For
        // example, with dirtyFlags 0 and only featureFour pending, all eight checks run and the
        // last one returns true.
        if (featureThree.hasPendingBindings()) {
            return true;
        }
        if (featureOne.hasPendingBindings()) {
            return true;
        }
        if (featureFive.hasPendingBindings()) {
            return true;
        }
        if (featureSix.hasPendingBindings()) {
            return true;
        }
        if (featureTwo.hasPendingBindings()) {
            return true;
        }
        if (featureSeven.hasPendingBindings()) {
            return true;
        }
        if (featureEight.hasPendingBindings()) {
            return true;
        }
        if (featureFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 sits one bit above the per-field bits 0x1 to 0x80, so it never collides with a
            // field change; assignment wipes any earlier field bits.
            dirtyFlags = 0x100L;
        }
        // Every child is invalidated so the next pass rebinds all of them, and then one rebind is
        // requested for the whole tree.
        featureThree.invalidateAll();
        featureOne.invalidateAll();
        featureFive.invalidateAll();
        featureSix.invalidateAll();
        featureTwo.invalidateAll();
        featureSeven.invalidateAll();
        featureEight.invalidateAll();
        featureFour.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId selects one of the handlers 0 to 7; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onTierRow0Changed((ToolbarBinding) variable, fieldId);
            case 1 :
                return onTierRow1Changed((ToolbarBinding) variable, fieldId);
            case 2 :
                return onTierRow2Changed((ToolbarBinding) variable, fieldId);
            case 3 :
                return onTierRow3Changed((ToolbarBinding) variable, fieldId);
            case 4 :
                return onTierRow4Changed((ToolbarBinding) variable, fieldId);
            case 5 :
                return onTierRow5Changed((ToolbarBinding) variable, fieldId);
            case 6 :
                return onTierRow6Changed((ToolbarBinding) variable, fieldId);
            case 7 :
                return onTierRow7Changed((ToolbarBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onTierRow0Changed(ToolbarBinding TierRow02, int fieldId) {
        // Only fieldId 0, a change to the whole object, counts, and other ids are ignored. For
        // example, local field 5 with fieldId 0 ORs 0x20 into dirtyFlags and returns true, while
        // fieldId 3 returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTierRow1Changed(ToolbarBinding TierRow12, int fieldId) {
        // Same rule as row 0; this row's bit is 0x2, which is 1 shifted left by the local field
        // id.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTierRow2Changed(ToolbarBinding TierRow22, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTierRow3Changed(ToolbarBinding TierRow32, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTierRow4Changed(ToolbarBinding TierRow42, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onTierRow5Changed(ToolbarBinding TierRow52, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTierRow6Changed(ToolbarBinding TierRow62, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTierRow7Changed(ToolbarBinding TierRow72, int fieldId) {
        // Row 7 takes the highest field bit, 0x80, the last one below the invalidation bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    // dirty flag: one bit per included row, 0x100 for a full invalidation
    private  long dirtyFlags = -1L;
}
