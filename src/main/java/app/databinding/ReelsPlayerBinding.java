/*
 * Holds the views of a player layout: a SurfaceView, a loader frame, poster images and their
 * group, a carousel RecyclerView, previous and next tap areas, a progress view, a title, and an
 * action row with three buttons. mapBindings fills an eighteen-slot array from the seventeen ids
 * in the static block. The private constructor hands nineteen values to ReelsFragmentBinding, two
 * of them null. No variables are bound, so rebinding only clears the dirty flag.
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

public class ReelsPlayerBinding extends ReelsFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout rootLayout;

    public ReelsPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the root at index 0 plus the ids registered at 1 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ReelsPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Values follow the superclass parameter order, so slot numbers jump around (15, 12, 7, 1,
        // ...); each cast must agree with the id registered at that index in the static block.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[15]
                , (AppCompatImageView) bindings[12]
                , (View) bindings[7]
                , (Guideline) bindings[1]
                , null
                , null
                , (AppCompatImageView) bindings[17]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (WatchlistButton) bindings[16]
                , (LinearLayout) bindings[14]
                , (Group) bindings[6]
                , (ReelsProgressView) bindings[11]
                , (SurfaceView) bindings[2]
                , (RecyclerView) bindings[8]
                , (JawwyTextView) bindings[13]
                , (FrameLayout) bindings[3]
                , (View) bindings[10]
                , (View) bindings[9]
                );
        // The root is kept here rather than passed up; its tag is cleared before setRootTag
        // attaches this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 9 and 10 are the previous and next areas, passed as the last two superclass
        // views in the order 10, then 9.
        sViewsWithIds.put(net.jawwy.tv.R.id.guideline, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.reels_trailer_surface_view, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.trailer_loader, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.iv_poster_background, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.iv_poster, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.poster_image_group, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.gradient_top_helper, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.rv_carousel, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.v_prev, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.v_next, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.progress, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.closeButton, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.text_title, 13);
        sViewsWithIds.put(net.jawwy.tv.R.id.ll_actions, 14);
        sViewsWithIds.put(net.jawwy.tv.R.id.btn_play, 15);
        sViewsWithIds.put(net.jawwy.tv.R.id.iv_wishlist, 16);
        sViewsWithIds.put(net.jawwy.tv.R.id.iv_details, 17);
    }
}
