/*
 * Concrete binding for a plan card with a ConstraintLayout root and thirteen ID-mapped views.
 * These are the plan name and suffix, a subscribed indicator (text, icon, group and layout), a
 * currency value and label with their group, a resolution label, value and layout, and a top
 * separator. mapBindings fills a 14-slot array from the ID table. The private constructor passes
 * slots 1 to 13 to NetflixAddOnsCellBinding in that class's parameter order and keeps slot 0 as
 * the root. No variables are bound, so the dirty flag only records whether the first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.utils.typography.JawwyTextView;

public class NetflixCardBinding extends NetflixAddOnsCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(net.jawwy.tv.R.id.top_separator, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_card_plan_name, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_card_plan_name_suffix, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.add_on_subscribed_layout, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_card_subscribed_text, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_card_subscribed_icon, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_card_subscribed_layout, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_card_currency_value, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_card_currency, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_card_currency_layout, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_card_resolution_layout, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_card_resolution, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.netflix_card_resolution_value, 13);
    }

    private final ConstraintLayout root;
    private long mDirtyFlags = -1L;

    public NetflixCardBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 14 is one more than the highest slot in the table, leaving slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private NetflixCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. For example, slot 4
        // (add_on_subscribed_layout) comes first and slot 1 (top_separator) comes last. The Group
        // casts at slots 7 and 10 must match the view types in the layout, or the cast throws.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (JawwyTextView) bindings[9]
                , (Group) bindings[10]
                , (JawwyTextView) bindings[8]
                , (JawwyTextView) bindings[2]
                , (JawwyTextView) bindings[3]
                , (JawwyTextView) bindings[12]
                , (LinearLayout) bindings[11]
                , (JawwyTextView) bindings[13]
                , (ImageView) bindings[6]
                , (Group) bindings[7]
                , (JawwyTextView) bindings[5]
                , (View) bindings[1]
        );

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // setRootTag receives the View parameter, not the ConstraintLayout field of the same name.
        setRootTag(root);
        invalidateAll();
    }
}
