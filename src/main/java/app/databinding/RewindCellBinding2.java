/*
 * Binds a rewind cell layout of 22 slots. Slot 0 is the root ConstraintLayout, which the base
 * class exposes as rootLayout, and slots 1 to 21 are the banner, price, progress, details and
 * remove-overlay views keyed in sViewsWithIds. The public constructor fills the slots once through
 * mapBindings, and the private one casts them and hands them to the base class. With no includes
 * or observed fields, the dirty-flag word is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RewindCellBinding2 extends RewindCellBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this list, from layout_cell_banner at 1 to
        // watchlist_overlay_delete_loading at 21. Adding an id needs a new slot and a larger array
        // size in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.layout_cell_banner, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.label_rented, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_banner, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.playIcon, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.priceContainerLL, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.amountText, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.currencyText, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.tvod_progress, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_bookmark_progress, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.live_label, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.layout_details, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_title, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_episodes_count, 13);
        sViewsWithIds.put(net.jawwy.tv.R.id.info_icon, 14);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_channel_name, 15);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_time, 16);
        sViewsWithIds.put(net.jawwy.tv.R.id.tvod_rental_remaining_time, 17);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_channel_logo, 18);
        sViewsWithIds.put(net.jawwy.tv.R.id.cell_remove_overlay, 19);
        sViewsWithIds.put(net.jawwy.tv.R.id.watchlist_overlay_delete_button, 20);
        sViewsWithIds.put(net.jawwy.tv.R.id.watchlist_overlay_delete_loading, 21);
    }

    private long mDirtyFlags = -1L;

    public RewindCellBinding2(DataBindingComponent bindingComponent, View root) {
        // The size must be the highest slot, 21, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RewindCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order. Slot 6 (amountText) comes first,
        // then slot 19 (cell_remove_overlay) and slot 7 (currencyText), and slot 0 appears
        // eleventh as the root layout.
        super(bindingComponent, root, 0
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (net.telmeria.rockettv.view.rewind.RewindCountView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (net.telmeria.rockettv.utils.TVODProgress) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            );
        // Clears the root's layout tag through rootLayout, which holds slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the count is 0, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only resets the flags.
            mDirtyFlags = 0;
        }
    }
}
