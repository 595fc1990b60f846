/*
 * Binds the add-on package cell layout. The public constructor locates thirteen views through
 * mapBindings, using the id table built in the static block, and the private constructor hands
 * them to the base class fields. The layout has no variables or observed fields, so the dirty-flag
 * methods only track whether a binding pass is still pending. invalidateAll sets a flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public class AddOnPackageBinding extends StaticAddOnsCellBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root card and is not
     * listed, so the highest slot, 12, gives an array size of 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.static_add_on_layout, 1);
        sViewsWithIds.put(R.id.banner_image, 2);
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.package_image, 5);
        sViewsWithIds.put(R.id.add_on_currency_text, 6);
        sViewsWithIds.put(R.id.add_on_subscribed_layout, 7);
        sViewsWithIds.put(R.id.add_on_subscribed_icon, 8);
        sViewsWithIds.put(R.id.add_on_subscribed_text, 9);
        sViewsWithIds.put(R.id.barrier_subscribed, 10);
        sViewsWithIds.put(R.id.add_on_action_button, 11);
        sViewsWithIds.put(R.id.add_on_details_button, 12);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from the start. The
     * constructor's invalidateAll then narrows it to 0x1, and the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AddOnPackageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable variables are registered (the base receives a local field count of 0), so
        // no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private AddOnPackageBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[11]
                , (JawwyTextView) bindings[6]
                , (AppCompatButton) bindings[12]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (JawwyTextView) bindings[9]
                , (MaterialCardView) bindings[0]
                , (ImageView) bindings[2]
                , (Barrier) bindings[10]
                , (Guideline) bindings[4]
                , (ImageView) bindings[5]
                , (Guideline) bindings[3]
                , (ConstraintLayout) bindings[1]
        );
        // Clears the tag that mapBindings used to find the root card, then tags the root with this
        // binding so the binding can be looked up from the view.
        this.cardView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

}
