/*
 * Maps a 29-slot layout with no includes onto PromotionPageBinding. The public constructor has
 * mapBindings fill the slot array, and the private constructor casts each slot into its superclass
 * field, passing null where a field gets no slot. With no observed fields or expressions, the only
 * logic is the mDirtyFlags mask. invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.view.watchlist.WatchlistButton;
import net.jawwy.tv.R;

public class PromotionPageBindingImpl extends PromotionPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts.
        sIncludes = null;
        // Slots 2 to 28 are located by view id; slots 0 and 1 have no entry and are located
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_wishlist, 2);
        sViewsWithIds.put(R.id.promotion_loading, 3);
        sViewsWithIds.put(R.id.promotion_banner_image, 4);
        sViewsWithIds.put(R.id.surface_view, 5);
        sViewsWithIds.put(R.id.promotion_banner_fade_background, 6);
        sViewsWithIds.put(R.id.promotion_banner_fade_gradient, 7);
        sViewsWithIds.put(R.id.iv_promotion_name, 8);
        sViewsWithIds.put(R.id.trailer_control_group, 9);
        sViewsWithIds.put(R.id.trailer_seekbar, 10);
        sViewsWithIds.put(R.id.btn_audio, 11);
        sViewsWithIds.put(R.id.ll_info, 12);
        sViewsWithIds.put(R.id.iv_provider_logo, 13);
        sViewsWithIds.put(R.id.tv_genre, 14);
        sViewsWithIds.put(R.id.tv_season, 15);
        sViewsWithIds.put(R.id.tv_episode, 16);
        sViewsWithIds.put(R.id.tv_rating, 17);
        sViewsWithIds.put(R.id.tv_duration, 18);
        sViewsWithIds.put(R.id.tv_year, 19);
        sViewsWithIds.put(R.id.ll_rewindAndLiveTV, 20);
        sViewsWithIds.put(R.id.tv_title, 21);
        sViewsWithIds.put(R.id.tv_channel_no, 22);
        sViewsWithIds.put(R.id.tv_date, 23);
        sViewsWithIds.put(R.id.tv_dateTime, 24);
        sViewsWithIds.put(R.id.btn_play, 25);
        sViewsWithIds.put(R.id.iv_wishlist, 26);
        sViewsWithIds.put(R.id.iv_details, 27);
        sViewsWithIds.put(R.id.promotion_banner_price, 28);
    }

    /**
     * 29 is the highest slot used, 28, plus one.
     */
    public PromotionPageBindingImpl(
        @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(
            bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Sets bit 1 and schedules a rebind; nothing else in this class sets the mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The superclass is given 0 tracked fields, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the mask; no view is updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private PromotionPageBindingImpl(
        final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root,
        @NonNull final Object[] bindings) {
        // Slot indices must match sViewsWithIds. For example, bindings[5] is the view with id
        // surface_view, cast to SurfaceView.
        super(
            bindingComponent,
            root,
            0,
            (Button) bindings[11],
            null,
            (AppCompatButton) bindings[25],
            (View) bindings[2],
            (AppCompatImageView) bindings[27],
            (ImageView) bindings[8],
            (ImageView) bindings[13],
            (WatchlistButton) bindings[26],
            (View) bindings[1],
            (LinearLayout) bindings[12],
            (LinearLayout) bindings[20],
            (ImageView) bindings[6],
            (ImageView) bindings[7],
            (ImageView) bindings[4],
            null,
            (AppCompatTextView) bindings[28],
            (View) bindings[3],
            (FrameLayout) bindings[0],
            null,
            null,
            (SurfaceView) bindings[5],
            (View) bindings[9],
            (SeekBar) bindings[10],
            (AppCompatTextView) bindings[22],
            (AppCompatTextView) bindings[23],
            (AppCompatTextView) bindings[24],
            (AppCompatTextView) bindings[18],
            (AppCompatTextView) bindings[16],
            (AppCompatTextView) bindings[14],
            (AppCompatTextView) bindings[17],
            (AppCompatTextView) bindings[15],
            (AppCompatTextView) bindings[21],
            (AppCompatTextView) bindings[19]);
        // Resets tags on overlayView and videoContainer before the binding is attached to root.
        this.overlayView.setTag(null);
        this.videoContainer.setTag(null);
        setRootTag(root);
        // Last, once every superclass field is assigned.
        invalidateAll();
    }
}
