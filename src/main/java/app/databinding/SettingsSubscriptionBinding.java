/*
 * Binds a subscription row in settings: a title, a channel count and info, an active-user icon and
 * an inactive note. It also has purchase, renewal, payment and price rows, an unsubscribe action
 * and package detail and type texts. The constructor maps the tree into 22 slots and passes 21
 * views to the superclass. It keeps the root LinearLayout itself. No variables or observed fields
 * exist, so invalidateAll only sets a dirty flag and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import net.jawwy.tv.R;

public class SettingsSubscriptionBinding extends SubscriptionRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bound views array
    static {
        // Ids take slots 1 to 21, leaving slot 0 for the root view.
        sViewsWithIds.put(R.id.settings_subscription_row_title, 1);
        sViewsWithIds.put(R.id.ll_channels, 2);
        sViewsWithIds.put(R.id.channels_count, 3);
        sViewsWithIds.put(R.id.channels_info, 4);
        sViewsWithIds.put(R.id.isActiveUser, 5);
        sViewsWithIds.put(R.id.tv_inactive_subs, 6);
        sViewsWithIds.put(R.id.rl_subscription_view, 7);
        sViewsWithIds.put(R.id.settings_subscription_row_purchase_title, 8);
        sViewsWithIds.put(R.id.settings_subscription_row_purchase_date, 9);
        sViewsWithIds.put(R.id.rl_renewal_view, 10);
        sViewsWithIds.put(R.id.settings_subscription_row_renewal_title, 11);
        sViewsWithIds.put(R.id.settings_subscription_row_renewal_date, 12);
        sViewsWithIds.put(R.id.payment_method_title, 13);
        sViewsWithIds.put(R.id.payment_method, 14);
        sViewsWithIds.put(R.id.rl_price_view, 15);
        sViewsWithIds.put(R.id.price_title, 16);
        sViewsWithIds.put(R.id.price, 17);
        sViewsWithIds.put(R.id.unSubscribe_pkg, 18);
        sViewsWithIds.put(R.id.bottom_section, 19);
        sViewsWithIds.put(R.id.package_detail, 20);
        sViewsWithIds.put(R.id.package_type, 21);
    }

    private final LinearLayout rootLayout4;
    /**
     * All bits set at start, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public SettingsSubscriptionBinding(DataBindingComponent bindingComponent, View view) {
        // 22 slots are one root plus 21 mapped ids; adding an id without raising this count would
        // overflow the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private SettingsSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own order, not index order: the first is the bottom
        // section (19), then channel count (3) and info (4). Each cast must match the view's real
        // class in the layout.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[19],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4],
                (ImageView) bindings[5], (LinearLayout) bindings[2],
                (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16],
                (RelativeLayout) bindings[15], (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[7], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[18]);
        // The root is kept here rather than passed up, because the superclass has no parameter for
        // it.
        this.rootLayout4 = (LinearLayout) bindings[0];
        // The tag was already read by mapBindings; clearing it leaves the slot free.
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Taken under the lock so a concurrent executeBindings cannot clear a flag set
            // mid-way.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; there are no expressions to evaluate, so no view changes.
            mDirtyFlags = 0;
        }
    }
}
