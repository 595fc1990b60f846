/*
 * Binds a streaming cell layout with no data variables to the fields of StreamingCellBinding.
 * mapBindings fills a 24-entry array, with the root in slot 0 and 23 ids in slots 1 to 23, and the
 * private constructor passes all 24 views to the superclass in its own parameter order. dirtyFlags
 * only records whether a rebind is pending: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.telmeria.rockettv.view.rewind.RewindCountView;

public class RewindCellBindingImpl extends StreamingCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created in its declaration, which runs before the static block below because it comes first
     * in the text, so the puts always find an existing array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each put assigns a fixed slot. The highest slot is 23, so mapBindings must be asked for
        // 24 entries, and adding an id here would mean raising that count and adding a matching
        // constructor argument.
        sViewsWithIds.put(net.jawwy.tv.R.id.layout_cell_banner, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.label_rented, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_banner, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_channel_logo, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.play_button, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_bookmark_progress, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.live_label, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.live_labe_dot, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.live_label_text, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.coming_soon_label, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.layout_details, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_title, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_episodes_count, 13);
        sViewsWithIds.put(net.jawwy.tv.R.id.info_icon, 14);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_channel_name, 15);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_channel, 16);
        sViewsWithIds.put(net.jawwy.tv.R.id.divider_channel, 17);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_day, 18);
        sViewsWithIds.put(net.jawwy.tv.R.id.divider_day, 19);
        sViewsWithIds.put(net.jawwy.tv.R.id.rewind_cell_time, 20);
        sViewsWithIds.put(net.jawwy.tv.R.id.cell_remove_overlay, 21);
        sViewsWithIds.put(net.jawwy.tv.R.id.watchlist_overlay_delete_button, 22);
        sViewsWithIds.put(net.jawwy.tv.R.id.watchlist_overlay_delete_loading, 23);
    }

    public RewindCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private RewindCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. The first argument is slot
        // 21, cell_remove_overlay; the third and fourth are the divider views in slots 17 and 19;
        // and the root from slot 0 is the thirteenth. A cast that does not match the view's real
        // class throws a ClassCastException when the cell is created.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[21]
            , (AppCompatTextView) bindings[10]
            , (View) bindings[17]
            , (View) bindings[19]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (View) bindings[8]
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatImageView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[3]
            , (ProgressBar) bindings[6]
            , (JawwyTextView) bindings[16]
            , (ImageView) bindings[4]
            , (JawwyTextView) bindings[15]
            , (JawwyTextView) bindings[18]
            , (RewindCountView) bindings[13]
            , (JawwyTextView) bindings[20]
            , (JawwyTextView) bindings[12]
            , (ImageView) bindings[22]
            , (ProgressBar) bindings[23]
            );
        // Clears the view tag of detailsLayout before setRootTag records this binding on the root.
        this.detailsLayout.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched fields, so no change can request a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    /**
     * Replaced with 0x1 by the constructor's invalidateAll, since the initializer runs right after
     * the superclass constructor returns.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
}
