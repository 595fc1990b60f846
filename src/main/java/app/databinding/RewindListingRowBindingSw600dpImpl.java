/*
 * Binds the views of the rewind listing row for the sw600dp layout variant. mapBindings fills five
 * slots: slot 0 is the RelativeLayout root, and slots 1 to 4 are the number, time, name and
 * bookmark progress views, found by id. The private constructor hands the slots to the base
 * binding in that binding's parameter order. With no variables or observed fields, the dirty flags
 * only record whether the first pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.jawwy.tv.R;

public class RewindListingRowBindingSw600dpImpl extends RewindListingRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rewind_listing_number, 1);
        viewsWithIds.put(R.id.rewind_listing_time, 2);
        viewsWithIds.put(R.id.rewind_listing_name, 3);
        viewsWithIds.put(R.id.rewind_listing_bookmark_progress, 4);
    }

    public RewindListingRowBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private RewindListingRowBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in index order: the base parameters take slot 0 (root), 4
        // (progress), 3 (name), 1 (number) and then 2 (time).
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The rootLayout field's tag is cleared, then setRootTag links this binding to root, and
        // invalidateAll queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because the only pending work is the initial pass.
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
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 ends the pass, and hasPendingBindings returns false from then on.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
