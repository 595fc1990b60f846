/*
 * Concrete binding for a trailer player layout. Its ConstraintLayout root holds a surface view, a
 * gradient overlay, a replay button group and two sets of player controls under the pt_ and ld_ id
 * prefixes, each with play/pause and mute buttons, current and total time text and a custom seek
 * bar. The constructor maps twenty-two slots and forwards twenty-one views plus three nulls to the
 * superclass in its parameter order, then tags the root and requests a first rebind. Nothing in
 * the layout is observed, so the dirty flag only says whether that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoPlayerBinding extends AutoPlayTrailerFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so these twenty-one ids take slots 1 to 21 and mapBindings needs 22; for
    // example, pt_trailer_seekbar is bindings[13].
    sViewsWithIds.put(net.jawwy.tv.R.id.surface_view, 1);
    sViewsWithIds.put(net.jawwy.tv.R.id.gradient_overlay, 2);
    sViewsWithIds.put(net.jawwy.tv.R.id.replay_button_parent, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.replay_button, 4);
    sViewsWithIds.put(net.jawwy.tv.R.id.txt_replay, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.pt_trailer_player_control_holder, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.pt_play_pause_button, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.pt_bottom_icon_guideline, 8);
    sViewsWithIds.put(net.jawwy.tv.R.id.full_screen_IV, 9);
    sViewsWithIds.put(net.jawwy.tv.R.id.pt_mute_unmute_IV, 10);
    sViewsWithIds.put(net.jawwy.tv.R.id.pt_current_time_TV, 11);
    sViewsWithIds.put(net.jawwy.tv.R.id.pt_total_time_TV, 12);
    sViewsWithIds.put(net.jawwy.tv.R.id.pt_trailer_seekbar, 13);
    sViewsWithIds.put(net.jawwy.tv.R.id.ld_trailer_player_control_holder, 14);
    sViewsWithIds.put(net.jawwy.tv.R.id.ld_title, 15);
    sViewsWithIds.put(net.jawwy.tv.R.id.ld_closeButton, 16);
    sViewsWithIds.put(net.jawwy.tv.R.id.ld_play_pause_button, 17);
    sViewsWithIds.put(net.jawwy.tv.R.id.ld_current_time_TV, 18);
    sViewsWithIds.put(net.jawwy.tv.R.id.ld_total_time_TV, 19);
    sViewsWithIds.put(net.jawwy.tv.R.id.ld_mute_unmute_IV, 20);
    sViewsWithIds.put(net.jawwy.tv.R.id.ld_trailer_seekbar, 21);
  }

  // views
  @NonNull
  private final ConstraintLayout root;

  public VideoPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns the views by slot, which the private constructor
    // then casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private VideoPlayerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter list, so slots appear out of order: full_screen_IV
    // (bindings[9]) comes first and txt_replay (bindings[5]) last. The three null arguments fill
    // superclass slots for which this layout maps no view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.FrameLayout) bindings[2]
        , null
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (net.telmeria.rockettv.view.custom.TimeSeekBar) bindings[21]
        , null
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (net.telmeria.rockettv.view.custom.TimeSeekBar) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , null
        , (android.view.SurfaceView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used, and any nonzero value makes hasPendingBindings report
        // true.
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
    // The switch has no cases because the local field count passed to super is 0, so no change
    // ever triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // A rebind only clears the flags, as there are no expressions to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
