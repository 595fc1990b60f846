/*
 * Concrete binding that fills ReelsFragmentBinding's view fields from a hero banner tree. It maps
 * the inflated views into a 20-slot array and passes 19 of them to the superclass by index. Slot 0
 * is the root ConstraintLayout, and slots 1 to 19 follow the viewsWithIds table. No bindable
 * variables exist, so dirtyFlags only records whether a rebind is pending: the constructor's
 * invalidateAll sets it to 1 and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.telmeria.rockettv.view.reels.ReelsProgressView;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;

import net.jawwy.tv.R;

public class HeroBannerBinding extends ReelsFragmentBinding {

    /**
     * includes is null because no layouts are nested as child bindings. viewsWithIds maps each
     * view id to its slot in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices read in the private constructor. For example,
        // R.id.btn_play maps to 18, and bindings[18] is cast to AppCompatButton, so changing one
        // side only hands the superclass the wrong view or fails the cast.
        viewsWithIds.put(R.id.guideline, 1);
        viewsWithIds.put(R.id.guideline1, 2);
        viewsWithIds.put(R.id.guideline2, 3);
        viewsWithIds.put(R.id.reels_trailer_surface_view, 4);
        viewsWithIds.put(R.id.trailer_loader, 5);
        viewsWithIds.put(R.id.iv_poster_background, 6);
        viewsWithIds.put(R.id.iv_poster, 7);
        viewsWithIds.put(R.id.poster_image_group, 8);
        viewsWithIds.put(R.id.gradient_top_helper, 9);
        viewsWithIds.put(R.id.rv_carousel, 10);
        viewsWithIds.put(R.id.v_prev, 11);
        viewsWithIds.put(R.id.v_next, 12);
        viewsWithIds.put(R.id.progress, 13);
        viewsWithIds.put(R.id.closeButton, 14);
        viewsWithIds.put(R.id.text_title, 15);
        viewsWithIds.put(R.id.ll_actions, 16);
        viewsWithIds.put(R.id.iv_wishlist, 17);
        viewsWithIds.put(R.id.btn_play, 18);
        viewsWithIds.put(R.id.iv_details, 19);
    }

    /**
     * Kept privately because the root from slot 0 is not one of the views passed to the
     * superclass.
     */
    private final ConstraintLayout rootLayout;
    /**
     * -1L sets every bit, so the object counts as dirty even before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1L;

    public HeroBannerBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is the array size: slot 0 for the root plus the 19 ids. Adding an id to viewsWithIds
        // requires raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }

    private HeroBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[18], (AppCompatImageView) bindings[14], (View) bindings[9], (Guideline) bindings[1], (Guideline) bindings[2], (Guideline) bindings[3], (AppCompatImageView) bindings[19], (ImageView) bindings[7], (ImageView) bindings[6], (WatchlistButton) bindings[17], (LinearLayout) bindings[16], (Group) bindings[8], (ReelsProgressView) bindings[13], (SurfaceView) bindings[4], (RecyclerView) bindings[10], (JawwyTextView) bindings[15], (FrameLayout) bindings[5], (View) bindings[12], (View) bindings[11]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag(root) associates this binding with the root
        // view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit in use. It stands for a full rebind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object child, int updatedField) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction or any invalidateAll until executeBindings next runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
