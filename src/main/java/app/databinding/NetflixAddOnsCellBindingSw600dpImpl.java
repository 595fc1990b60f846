/*
 * Builds the concrete binding for one variant of an add-ons card layout. It maps eleven views by
 * id and passes them, cast to the types the superclass expects, into its constructor. mapBindings
 * fills a twelve-slot array: slot 0 is the ConstraintLayout root, kept in rootLayout, and slots 1
 * to 11 follow viewIdMap. executeBindings sets no view values, so the dirty flag only records
 * whether the first bind has happened.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class NetflixAddOnsCellBindingSw600dpImpl extends NetflixAddOnsCellBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1l;
    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.netflix_card_plan_name, 1);
        viewIdMap.put(R.id.netflix_card_plan_name_suffix, 2);
        viewIdMap.put(R.id.add_on_subscribed_layout, 3);
        viewIdMap.put(R.id.netflix_card_subscribed_text, 4);
        viewIdMap.put(R.id.netflix_card_subscribed_icon, 5);
        viewIdMap.put(R.id.netflix_card_subscribed_layout, 6);
        viewIdMap.put(R.id.netflix_card_currency_value, 7);
        viewIdMap.put(R.id.netflix_card_currency, 8);
        viewIdMap.put(R.id.netflix_card_currency_layout, 9);
        viewIdMap.put(R.id.netflix_card_resolution, 10);
        viewIdMap.put(R.id.netflix_card_resolution_value, 11);
    }

    public NetflixAddOnsCellBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private NetflixAddOnsCellBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 3
        // (add_on_subscribed_layout) is the first view argument, cast to LinearLayout, while slot
        // 1 (the plan name) is the fifth. The two null arguments go to superclass parameters this
        // layout maps no view for, so any field they fill is null here and shared code must check
        // it before use.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[8]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[7]
                , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[1]
                , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[2]
                , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[10]
                , null
                , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[11]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[4]
                , null
        );
        // The root is kept only in this private field. setTag(null) removes the layout tag used to
        // identify the layout during lookup, and setRootTag then ties this binding to the root
        // view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            dirtyFlags = 0x0L;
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
