/*
 * Binds a player screen layout: a ConstraintLayout root plus six views found by id, a PlayerView,
 * a watermark view, a loading ProgressBar, a buffering holder with its percentage text and a
 * subtitle view. There are no observed fields and nothing to set, so the dirty flag only records
 * that a pass is due and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bitmovin.player.PlayerView;

import net.telmeria.rockettv.view.player.CustomSubtitleView;
import net.telmeria.watermark.WaterMarkView;
import net.jawwy.tv.R;

public class PlayerOverlayBindingImpl extends PlayerFragmentBitmovinBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 6 in this order; slot 0 is the root.
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.waterMarkView, 2);
        sViewsWithIds.put(R.id.visual_on_loading_view, 3);
        sViewsWithIds.put(R.id.buffering_holder, 4);
        sViewsWithIds.put(R.id.buffering_percentage, 5);
        sViewsWithIds.put(R.id.vod_subtitle_text, 6);
    }
    // views
    private final ConstraintLayout rootLayout;

    public PlayerOverlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayerOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example slot 4
        // (buffering_holder) comes first and slot 1 (playerView) third.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (PlayerView) bindings[1]
            , (ProgressBar) bindings[3]
            , (CustomSubtitleView) bindings[6]
            , (WaterMarkView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and schedules the first pass.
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
        // No local fields exist, so no change notification needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to set; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
