/*
 * Binds a TVOD content cell into the base cell binding: content image, lock icon, trending
 * ranking, a price container with amount and currency texts, and a progress view. mapBindings
 * fills nine slots, and slots 2 to 8 come from the ids below. Slots 0 (RelativeLayout) and 1
 * (ConstraintLayout) are kept in this class's own fields. With no variables or observed fields,
 * the dirty flags only track the initial pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telmeria.rockettv.utils.TVODProgress;
import net.telmeria.rockettv.utils.typography.JawwyTextView;

public class TvodItemBinding extends ContentCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // The numbering starts at 2 because slot 0 is the root and slot 1 has no id entry here,
        // yet the constructor still reads slot 1 as a ConstraintLayout.
        viewsWithIds.put(net.jawwy.tv.R.id.lock_icon, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.trending_ranking, 3);
        viewsWithIds.put(net.jawwy.tv.R.id.content_image, 4);
        viewsWithIds.put(net.jawwy.tv.R.id.priceContainerLL, 5);
        viewsWithIds.put(net.jawwy.tv.R.id.amountText, 6);
        viewsWithIds.put(net.jawwy.tv.R.id.currencyText, 7);
        viewsWithIds.put(net.jawwy.tv.R.id.tvod_progress, 8);
    }
    /**
     * Slots 0 and 1 are not passed to the base constructor, so this class keeps them itself.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public TvodItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 9 slots, indexed 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private TvodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from the slot order: amount (6), image (4), currency (7), lock
        // icon as a plain View (2), price container (5), ranking (3), then progress (8).
        super(bindingComponent, root, 0
            , (JawwyTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (JawwyTextView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (TVODProgress) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Both tags are cleared after mapping, before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks the pending first pass, and executeBindings clears it to 0.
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
        // No field is observed, so there is never a rebind from a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no expression to evaluate; resetting the flags completes the pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
