/*
 * Binds the trailer player layout: a surface view, gradient overlays, a replay button, guidelines,
 * and two sets of player controls, one with pt_ ids and one with ld_ ids. Each set has play/pause,
 * mute, time texts and a seek bar. mapBindings fills a 25-slot array with the root at 0 and the 24
 * id views at their slots, and the constructor hands all of them except the root to
 * AutoPlayTrailerFragmentBinding. No data is bound: invalidateAll sets one dirty bit and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.view.custom.TimeSeekBar;

public class TrailerPlayerBinding extends AutoPlayTrailerFragmentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each index from 1 to 24 appears once, so the array has no gaps. The constructor reads by
        // these numbers; for example, slot 3 is the SurfaceView and slot 16 is the pt_
        // TimeSeekBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.jawwy.tv.R.id.leftMargin, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.rightMargin, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.surface_view, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.gradient_overlay, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.header_gradient_overlay, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.replay_button_parent, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.replay_button, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.txt_replay, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.pt_trailer_player_control_holder, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.pt_play_pause_button, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.pt_bottom_icon_guideline, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.full_screen_IV, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.pt_mute_unmute_IV, 13);
        sViewsWithIds.put(net.jawwy.tv.R.id.pt_current_time_TV, 14);
        sViewsWithIds.put(net.jawwy.tv.R.id.pt_total_time_TV, 15);
        sViewsWithIds.put(net.jawwy.tv.R.id.pt_trailer_seekbar, 16);
        sViewsWithIds.put(net.jawwy.tv.R.id.ld_trailer_player_control_holder, 17);
        sViewsWithIds.put(net.jawwy.tv.R.id.ld_title, 18);
        sViewsWithIds.put(net.jawwy.tv.R.id.ld_closeButton, 19);
        sViewsWithIds.put(net.jawwy.tv.R.id.ld_play_pause_button, 20);
        sViewsWithIds.put(net.jawwy.tv.R.id.ld_current_time_TV, 21);
        sViewsWithIds.put(net.jawwy.tv.R.id.ld_total_time_TV, 22);
        sViewsWithIds.put(net.jawwy.tv.R.id.ld_mute_unmute_IV, 23);
        sViewsWithIds.put(net.jawwy.tv.R.id.ld_trailer_seekbar, 24);
    }
    /**
     * The root ConstraintLayout has no field in the parent class, so it is kept here, taken from
     * slot 0.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Starting at -1 makes the binding count as pending from construction onward, even before
     * invalidateAll resets the flags to 1.
     */
    private long mDirtyFlags = -1L;
    public TrailerPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 is the root plus the 24 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TrailerPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, so each cast must
        // match the view type at its slot. The Guidelines come from slots 1, 11 and 2, the
        // TimeSeekBars from 24 and 16, and the ConstraintLayouts from 17, 9 and 6. The leading 0
        // means no observed local fields.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[12]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (AppCompatImageView) bindings[19]
            , (AppCompatTextView) bindings[21]
            , (AppCompatImageView) bindings[23]
            , (AppCompatImageView) bindings[20]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[22]
            , (ConstraintLayout) bindings[17]
            , (TimeSeekBar) bindings[24]
            , (Guideline) bindings[1]
            , (Guideline) bindings[11]
            , (AppCompatTextView) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[15]
            , (ConstraintLayout) bindings[9]
            , (TimeSeekBar) bindings[16]
            , (AppCompatImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (Guideline) bindings[2]
            , (SurfaceView) bindings[3]
            , (AppCompatTextView) bindings[8]
            );
        // The root's layout tag is cleared after it is stored, and setRootTag then puts this
        // binding on the root view.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    
    
    /**
     * No local fields are observed, so no change from outside can mark this binding dirty; only
     * invalidateAll does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }
    
    /**
     * There is nothing to write to the views, so the pass only resets the flags that
     * hasPendingBindings checks.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    }
