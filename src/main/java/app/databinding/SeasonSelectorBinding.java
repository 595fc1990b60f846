/*
 * Concrete binding for a season selector layout with a ConstraintLayout root, margin and guide
 * guidelines, a header with a close button and episode title, a season group with its recycler
 * view and label, and a text view with id tvseries_episodes_not_available. The constructor maps
 * fifteen slots, passes fourteen views to the superclass in its parameter order and keeps the root
 * for itself. With no expressions and no observable fields, the dirty-flag methods only report
 * whether the first rebind requested in the constructor has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SeasonSelectorBinding extends PlayerEpisodeFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot from 1 to 14; slot 0 is reserved for the root, which is why
    // mapBindings is asked for 15.
    sViewsWithIds.put(net.jawwy.tv.R.id.leftMargin, 1);
    sViewsWithIds.put(net.jawwy.tv.R.id.rightMargin, 2);
    sViewsWithIds.put(net.jawwy.tv.R.id.topScreenMargin, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.bottomScreenMargin, 4);
    sViewsWithIds.put(net.jawwy.tv.R.id.header, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.closeButton, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.episode_title, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.backgroundOfSelector, 8);
    sViewsWithIds.put(net.jawwy.tv.R.id.season_selector, 9);
    sViewsWithIds.put(net.jawwy.tv.R.id.season_layout, 10);
    sViewsWithIds.put(net.jawwy.tv.R.id.season_recycler_view, 11);
    sViewsWithIds.put(net.jawwy.tv.R.id.tvseries_episodes_not_available, 12);
    sViewsWithIds.put(net.jawwy.tv.R.id.bottom_fragments_guide_line_start, 13);
    sViewsWithIds.put(net.jawwy.tv.R.id.bottom_fragments_guide_line_end, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout3;

  public SeasonSelectorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private SeasonSelectorBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of numeric order to match the superclass parameters: bindings[8], the
    // backgroundOfSelector RelativeLayout, goes first and bindings[12] goes last. A wrong index
    // fails with ClassCastException only when the two types differ, and otherwise silently binds
    // the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag, leaving setRootTag to attach this binding to the root for later
    // lookup.
    this.rootLayout3.setTag(null);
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
