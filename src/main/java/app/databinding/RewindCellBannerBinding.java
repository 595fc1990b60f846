/*
 * Binds a rewind cell banner layout: banner image, play button, live label, rented label, bookmark
 * progress, title, episode count, channel name, logo and time. It also has a removal overlay with
 * a delete button and loading indicator. The constructor maps the tree into 17 slots and passes
 * all of them to the superclass, including the root ConstraintLayout in slot 0. Unlike the other
 * bindings here it keeps no root field of its own and uses the inherited rewindContainer instead.
 * invalidateAll and executeBindings only set and clear a dirty flag.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.view.rewind.RewindCountView;
import net.jawwy.tv.R;

public class RewindCellBannerBinding extends LiveTvCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bound views array
    static {
        // Slots 1 to 16 come from ids; slot 0 is always the root.
        sViewsWithIds.put(R.id.layout_cell_banner, 1);
        sViewsWithIds.put(R.id.label_rented, 2);
        sViewsWithIds.put(R.id.rewind_cell_banner, 3);
        sViewsWithIds.put(R.id.play_button, 4);
        sViewsWithIds.put(R.id.rewind_cell_bookmark_progress, 5);
        sViewsWithIds.put(R.id.live_label, 6);
        sViewsWithIds.put(R.id.layout_details, 7);
        sViewsWithIds.put(R.id.rewind_cell_title, 8);
        sViewsWithIds.put(R.id.rewind_cell_episodes_count, 9);
        sViewsWithIds.put(R.id.info_icon, 10);
        sViewsWithIds.put(R.id.rewind_cell_channel_name, 11);
        sViewsWithIds.put(R.id.rewind_cell_time, 12);
        sViewsWithIds.put(R.id.rewind_cell_channel_logo, 13);
        sViewsWithIds.put(R.id.cell_remove_overlay, 14);
        sViewsWithIds.put(R.id.watchlist_overlay_delete_button, 15);
        sViewsWithIds.put(R.id.watchlist_overlay_delete_loading, 16);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1;

    public RewindCellBannerBinding(DataBindingComponent bindingComponent, View view) {
        // 17 is the root plus the 16 mapped ids; both must change together.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private RewindCellBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is the eighth view argument. Arguments are not in index order: the
        // first two passed are the removal overlay (14) and the info icon (10). Any edit to the
        // map must be checked against this list.
        super(bindingComponent, root, 0, (FrameLayout) bindings[14],
                (LinearLayout) bindings[10], (TextView) bindings[2], (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[7], (ImageView) bindings[6],
                (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[0],
                (ShapeableImageView) bindings[3], (ProgressBar) bindings[5],
                (ImageView) bindings[13], (AppCompatTextView) bindings[11],
                (RewindCountView) bindings[9], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[8], (ImageView) bindings[15],
                (ProgressBar) bindings[16]);
        // rewindContainer is inherited and set by the call above; clearing its tag frees the tag
        // mapBindings has already consumed.
        this.rewindContainer.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields exist, matching the zero local field count passed above.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the views keep whatever state callers set on them directly.
            mDirtyFlags = 0;
        }
    }
}
